package app.ui.account;

import f.f.a.b.a.i_2;
import f.f.a.b.g.d_2;

public final class BlogRefreshListener implements d_2 {
    private final BlogFragment2 fragment;

    public BlogRefreshListener(BlogFragment2 blogFragment2) {
        fragment = blogFragment2;
    }

    @Override
    public final void b(i_2 it) {
        // Each pull-down sends a new request for the same blogUrl.
        BlogFragment2.reloadBlog(this.fragment);
    }
}
