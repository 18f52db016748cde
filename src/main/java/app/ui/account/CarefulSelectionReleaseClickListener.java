/*
 * Sends clicks from careful-selection views to the fragment's onViewClicked, passing the clicked
 * view so the fragment can branch on its id.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 精选页的点击事件
 */
public class CarefulSelectionReleaseClickListener extends DebouncingOnClickListener {

    private final CarefulSelectionFragment_ViewBinding binding;
    private final CarefulSelectionFragment fragment;

    //本类定义的构造函数
    public CarefulSelectionReleaseClickListener(CarefulSelectionFragment_ViewBinding mViewBinding,
                                         CarefulSelectionFragment mFragment) {
        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick from its own onClick and ignores taps that arrive
     * too soon after one it has just handled.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
