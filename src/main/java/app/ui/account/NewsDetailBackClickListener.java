/*
 * Pops the news detail fragment when the title bar's back button is clicked; the fragment attaches
 * it in onViewCreated.
 */
package app.ui.account;

import android.view.View;

/**
 * 返回按钮
 */
public final class NewsDetailBackClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public NewsDetailBackClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.pop();
    }
}
