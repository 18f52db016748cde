/*
 * Turns VideosFragment's pull-down gesture into a refresh by calling requestVideos with false, so
 * the callback replaces the list and ends the refresh animation.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新的监听器
 *
 */
public final class VideosRefreshListener implements OnRefreshListener {
    private final VideosFragment fragment;

    public VideosRefreshListener(VideosFragment homeVideos) {
        fragment = homeVideos;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        VideosFragment.requestVideos(fragment, false);
    }
}
