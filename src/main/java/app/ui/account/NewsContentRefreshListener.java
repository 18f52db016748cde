/*
 * Lets pull-to-refresh on the news page reload the article: each refresh gesture calls
 * loadContent, which posts the stored news id again with a new callback.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 详细新闻内容下拉刷新监听器
 */
public final  class NewsContentRefreshListener implements OnRefreshListener {

    private final NewsContentFragment fragment;

    public NewsContentRefreshListener(NewsContentFragment mFragment) {
        fragment = mFragment;
    }


    @Override
    public final void onRefresh(RefreshLayout it) {
        // 刷新新闻内容
        NewsContentFragment.refreshContent(fragment);
    }


}
