/*
 * Passes a click on a view bound for the reply fragment to the fragment's onViewClicked, together
 * with the clicked view. Rapid repeat clicks are dropped by the debouncing base class.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ForumReplyBackClickListener extends DebouncingOnClickListener {
    public final ForumReplyFragment_ViewBinding binding;
    public final ForumReplyFragment fragment;

    public ForumReplyBackClickListener(ForumReplyFragment_ViewBinding binding, ForumReplyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * This method is reached only through the base class's debounce check.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
