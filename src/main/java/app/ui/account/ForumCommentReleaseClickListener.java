package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as ForumReleaseCommentBackClickListener, for a second bound view: the click goes to
 * onViewClicked, and debouncing drops rapid repeats.
 */
public class ForumCommentReleaseClickListener extends DebouncingOnClickListener {
    public final ForumReleaseCommentFragment_ViewBinding binding;
    public final ForumReleaseCommentFragment fragment;

    public ForumCommentReleaseClickListener(ForumReleaseCommentFragment_ViewBinding binding, ForumReleaseCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
