/*
 * Sends the forum list's pull-down gesture to ForumFragment as a fresh load, which resets the page
 * counter to 1 and replaces the list on success.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
 * 论坛列表下拉刷新监听器
 */
public final class ForumListRefreshListener implements OnRefreshListener {

    private final ForumFragment fragment;

    public ForumListRefreshListener(ForumFragment mFragment) {
        fragment = mFragment;
    }


    @Override
    public final void onRefresh(RefreshLayout it) {
        //从第一页重新加载评论
		 ForumFragment.requestComments(fragment, false);
    }
}
