/*
 * Passes a click on a view bound for the collection fragment to the fragment's onViewClicked, with
 * the clicked view. The debouncing base class drops rapid repeats first.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserCollectionBackClickListener extends DebouncingOnClickListener {
    public final UserCollectionFragment_ViewBinding binding;
    public final UserCollectionFragment fragment;

    public UserCollectionBackClickListener(UserCollectionFragment_ViewBinding binding, UserCollectionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the base class's debounce check passes.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
