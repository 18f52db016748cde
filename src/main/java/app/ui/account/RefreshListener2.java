package app.ui.account;

import f.f.a.b.g.d_2;

/**
 * Registered on srl_webLoad in NewsDetailFragment2. b refetches the news content for the current
 * id.
 */
public final class RefreshListener2 implements d_2 {

    public final NewsDetailFragment2 fragment;

    public RefreshListener2(NewsDetailFragment2 newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override
    public final void b(f.f.a.b.a.i_2 refreshLayout) {
        NewsDetailFragment2.reload(this.fragment);
    }
}
