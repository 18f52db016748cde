/*
 * Routes clicks on the bound NewsTitleListFragment views through ButterKnife's debouncing base,
 * which filters rapid repeats before calling doClick. The binding and the fragment are given once,
 * in the constructor.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 新闻标题列表点击监听器
 */
public class NewsTitleListBackClickListener extends DebouncingOnClickListener {

    private final NewsTitleListFragment_ViewBinding binding;
    private final NewsTitleListFragment fragment;

    /**
     * Both references stay for the listener's lifetime, so the fragment stays reachable while a
     * view holds this listener.
     */
    public NewsTitleListBackClickListener(NewsTitleListFragment_ViewBinding mViewBinding,
                                      NewsTitleListFragment mFragment) {
        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    /**
     * Passes every click straight to the fragment's onViewClicked; no view id is checked here.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
