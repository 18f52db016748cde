/*
 * Connects a pull-to-refresh gesture to NewsDetailFragment. Each onRefresh calls the fragment's
 * static refreshNews with the stored fragment and ignores the layout argument.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新事件
 */
public final class NewsDetailRefreshListener implements OnRefreshListener {
    public final NewsDetailFragment fragment;

    public NewsDetailRefreshListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        NewsDetailFragment.refreshNews(this.fragment);
    }
}
