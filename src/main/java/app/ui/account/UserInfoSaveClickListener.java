/*
 * Keeps the binding and fragment in final fields. ButterKnife's debouncing base calls doClick, and
 * doClick passes the clicked view unchanged to UserInfoFragment.onViewClicked.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as UserInfoBackClickListener, for another bound view. Clicks reach onViewClicked and rapid
 * repeats are dropped.
 */
public class UserInfoSaveClickListener extends DebouncingOnClickListener {
    public final UserInfoFragment_ViewBinding binding;
    public final UserInfoFragment fragment;

    public UserInfoSaveClickListener(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not checked here; the fragment decides what to do.
        fragment.onViewClicked(view);
    }
}
