package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.b_2;

/**
 * 论坛列表上拉加载更多监听器
 */
public final class ForumRefreshListener implements b_2 {

    private final ForumFragment fragment;

    public ForumRefreshListener(ForumFragment mFragment) {
        fragment = mFragment;
    }


    /**
     * Passes true: the page counter goes up by one and the results are appended.
     */
    @Override
    public final void a(i_2 it) {
        //加载下一页评论
        ForumFragment.requestComments(fragment, true);
    }
}
