/*
 * Passes a click on a view bound for the user info fragment to its onViewClicked, with the clicked
 * view. The debouncing base class filters rapid repeats.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUndoClickListener extends DebouncingOnClickListener {
    public final UserInfoFragment_ViewBinding binding;
    public final UserInfoFragment fragment;

    public UserInfoUndoClickListener(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the base class's debounce check.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
