/*
 * Sends the forum list's pull-up gesture to ForumFragment as a load-more request, which raises the
 * page counter by one and appends the fetched page.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 论坛列表上拉加载更多监听器
 */
public final class ForumListLoadMoreListener implements OnLoadMoreListener {

    private final ForumFragment fragment;

    public ForumListLoadMoreListener(ForumFragment mFragment) {
        fragment = mFragment;
    }


    @Override
    public final void onLoadMore(RefreshLayout it) {
        //加载下一页评论
        ForumFragment.requestComments(fragment, true);
    }
}
