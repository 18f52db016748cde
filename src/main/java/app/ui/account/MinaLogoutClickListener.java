/*
 * Wraps a MinaFragment in ButterKnife's debouncing listener. The base class drops quick repeat
 * clicks and calls doClick, which hands the clicked view to the fragment. The binding and the
 * fragment are both fixed at construction.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * MinaFragment 的点击事件
 */
public class MinaLogoutClickListener extends DebouncingOnClickListener {

    final MinaFragment_ViewBinding binding;
    final MinaFragment fragment;

    public MinaLogoutClickListener(MinaFragment_ViewBinding mViewBinding,
                                                 MinaFragment mFragment) {
        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    /**
     * Forwards every click to the fragment's onViewClicked without checking which view was
     * clicked.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
