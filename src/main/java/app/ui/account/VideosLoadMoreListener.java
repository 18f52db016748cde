/*
 * Turns VideosFragment's pull-up gesture into a load-more request by calling requestVideos with
 * true, so the callback appends the page and ends the load-more animation.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多的监听器
 *
 */
public final class VideosLoadMoreListener implements OnLoadMoreListener {
    private final VideosFragment fragment;

    public VideosLoadMoreListener(VideosFragment homeVideos) {
        fragment = homeVideos;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        VideosFragment.requestVideos(fragment, true);
    }
}
