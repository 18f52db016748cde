/*
 * Connects BlogFragment2's pull-to-refresh to its blog request, so each refresh, whether pulled by
 * the user or started by autoRefresh in onStart, sends a new request.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class BlogRefreshListener implements OnRefreshListener {
    private final BlogFragment2 fragment;

    public BlogRefreshListener(BlogFragment2 blogFragment2) {
        fragment = blogFragment2;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        BlogFragment2.reloadBlog(this.fragment);
    }
}
