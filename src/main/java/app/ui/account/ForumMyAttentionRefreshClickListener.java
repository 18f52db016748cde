/*
 * A click on the bound view reaches ForumMyAttentionFragment.onViewClicked with that view once
 * DebouncingOnClickListener lets it through; clicks inside the debounce window never reach
 * doClick.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyAttentionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyAttentionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ForumMyAttentionRefreshClickListener extends DebouncingOnClickListener {

  public final ForumMyAttentionFragment_ViewBinding binding;
  public final ForumMyAttentionFragment fragment;

  public ForumMyAttentionRefreshClickListener(ForumMyAttentionFragment_ViewBinding binding, ForumMyAttentionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
