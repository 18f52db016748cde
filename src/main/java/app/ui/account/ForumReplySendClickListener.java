/*
 * Passes the clicked view to ForumReplyFragment.onViewClicked and leaves the meaning of the click
 * to that method.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as ForumReplyBackClickListener, for another bound view. Clicks reach onViewClicked and rapid
 * repeats are dropped.
 */
public class ForumReplySendClickListener extends DebouncingOnClickListener {
    /**
     * Both fields are public and final, so they are set once in the constructor and can be read by
     * other classes.
     */
    public final ForumReplyFragment_ViewBinding binding;
    public final ForumReplyFragment fragment;

    public ForumReplySendClickListener(ForumReplyFragment_ViewBinding binding, ForumReplyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks the debouncing base class lets through.
        fragment.onViewClicked(view);
    }
}
