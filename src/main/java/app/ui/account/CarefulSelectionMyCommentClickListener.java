/*
 * Passes each click from a bound view on the selection page to
 * CarefulSelectionFragment.onViewClicked, with the view unchanged.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as CarefulSelectionReleaseClickListener: each click goes straight to the fragment's
 * onViewClicked, whatever view fired it.
 */
public class CarefulSelectionMyCommentClickListener extends DebouncingOnClickListener {

    private final CarefulSelectionFragment_ViewBinding binding;
    private final CarefulSelectionFragment fragment;

    /**
     * Both arguments are stored as given; a null fragment only shows up when a click arrives, as a
     * NullPointerException in doClick.
     */
    public CarefulSelectionMyCommentClickListener(CarefulSelectionFragment_ViewBinding mViewBinding,
                                                  CarefulSelectionFragment mFragment) {
        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    /**
     * Called by the debouncing base class only after it has filtered out repeat clicks.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
