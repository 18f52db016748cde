/*
 * Pull-to-refresh handler for NewsDetailFragment2. Each refresh, including the one autoRefresh
 * starts in onStart, calls reload, which runs loadNews again.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshListener2 implements OnRefreshListener {

    public final NewsDetailFragment2 fragment;

    public RefreshListener2(NewsDetailFragment2 newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        NewsDetailFragment2.reload(this.fragment);
    }
}
