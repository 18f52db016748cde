package app.ui.account;

import android.view.View;

/**
 * 返回按钮
 */
public final class BackClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public BackClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Closes this article through the base fragment's pop().
        this.fragment.pop();
    }
}
