package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.d_2;

/*
 * 论坛列表下拉刷新监听器
 */
public final class ForumLoadMoreListener implements d_2 {

    private final ForumFragment fragment;

    public ForumLoadMoreListener(ForumFragment mFragment) {
        fragment = mFragment;
    }


    /**
     * Passes false, which resets the page counter to 1 and replaces the comments with that page.
     */
    @Override
    public final void b(i_2 it) {
        //从第一页重新加载评论
		 ForumFragment.requestComments(fragment, false);
    }
}
