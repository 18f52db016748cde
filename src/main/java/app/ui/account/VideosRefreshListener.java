package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.d_2;

/**
 * 下拉刷新的监听器
 *
 */
public final class VideosRefreshListener implements d_2 {
    private final VideosFragment fragment;

    public VideosRefreshListener(VideosFragment homeVideos) {
        fragment = homeVideos;
    }

    @Override
    public final void b(i_2 it) {
        // Pull-down refresh. It passes false, the non-load-more case.
        VideosFragment.requestVideos(fragment, false);
    }
}
