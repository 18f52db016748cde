/*
 * Passes a click on a view bound for the user info fragment to its onViewClicked, with the clicked
 * view. Rapid repeats are dropped by the debouncing base class.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoBackClickListener extends DebouncingOnClickListener {
    public final UserInfoFragment_ViewBinding binding;
    public final UserInfoFragment fragment;

    public UserInfoBackClickListener(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base class once its debounce check passes.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
