/*
 * Back-button click handler for NewsDetailFragment2: each click pops that fragment off the stack
 * through its pop method.
 */
package app.ui.account;

import android.view.View;

public final class BackClickListener2 implements View.OnClickListener {
    public final NewsDetailFragment2 fragment;

    public BackClickListener2(NewsDetailFragment2 newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.pop();
    }
}
