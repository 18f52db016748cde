package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.d_2;

/**
 * 详细新闻内容下拉刷新监听器
 */
public final  class NewsContentRefreshListener implements d_2 {

    private final NewsContentFragment fragment;

    public NewsContentRefreshListener(NewsContentFragment mFragment) {
        fragment = mFragment;
    }


    /**
     * Each pull sends a new request for the same news id and replaces the stored article.
     */
    @Override
    public final void b(i_2 it) {
        // 刷新新闻内容
        NewsContentFragment.refreshContent(fragment);
    }


}
