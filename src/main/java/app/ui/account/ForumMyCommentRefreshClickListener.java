/*
 * Debounced click forwarder for ForumMyCommentFragment: doClick hands the clicked view to
 * onViewClicked unchanged, and the fragment and binding are fixed at construction.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ForumMyCommentRefreshClickListener extends DebouncingOnClickListener {

  public final ForumMyCommentFragment_ViewBinding binding;
  public final ForumMyCommentFragment fragment;

  public ForumMyCommentRefreshClickListener(ForumMyCommentFragment_ViewBinding binding, ForumMyCommentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
