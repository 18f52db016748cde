package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as UserCollectionBackClickListener, for another bound view: the click goes to
 * onViewClicked, and rapid repeats are dropped.
 */
public class UserCollectionRefreshClickListener extends DebouncingOnClickListener {
    public final UserCollectionFragment_ViewBinding binding;
    public final UserCollectionFragment fragment;

    public UserCollectionRefreshClickListener(UserCollectionFragment_ViewBinding binding, UserCollectionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
