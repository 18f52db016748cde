/*
 * Passes a click on a view bound for the comment-release fragment to the fragment's onViewClicked,
 * together with the clicked view. Debouncing drops rapid repeats before the click gets here.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ForumReleaseCommentBackClickListener extends DebouncingOnClickListener {
    public final ForumReleaseCommentFragment_ViewBinding binding;
    public final ForumReleaseCommentFragment fragment;

    public ForumReleaseCommentBackClickListener(ForumReleaseCommentFragment_ViewBinding binding, ForumReleaseCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only after its debounce check passes.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
