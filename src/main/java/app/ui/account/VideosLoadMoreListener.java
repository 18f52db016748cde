package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.b_2;

/**
 * 上拉加载更多的监听器
 *
 */
public final class VideosLoadMoreListener implements b_2 {
    private final VideosFragment fragment;

    public VideosLoadMoreListener(VideosFragment homeVideos) {
        fragment = homeVideos;
    }

    @Override
    public final void a(i_2 it) {
        // Pull-up load more. It passes true, unlike the refresh listener.
        VideosFragment.requestVideos(fragment, true);
    }
}
