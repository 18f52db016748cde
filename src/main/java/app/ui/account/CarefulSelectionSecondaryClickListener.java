package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment_ViewBinding;

import d.a.b_2;

/**
 * Same forwarding as CarefulSelectionClickListener: each click goes straight to the fragment's
 * onViewClicked, whatever view fired it.
 */
public class CarefulSelectionSecondaryClickListener extends b_2 {

    private final CarefulSelectionFragment_ViewBinding binding;
    private final CarefulSelectionFragment fragment;

    public CarefulSelectionSecondaryClickListener(CarefulSelectionFragment_ViewBinding mViewBinding,
                                                  CarefulSelectionFragment mFragment) {
        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    @Override
    public void Wb(View view) {
        fragment.onViewClicked(view);
    }
}
