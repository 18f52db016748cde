/*
 * Another ButterKnife debouncing listener for NewsTitleListFragment. The base class lets one click
 * through per debounce window and then calls doClick, which forwards the view. The binding and
 * fragment are stored in final fields at construction.
 */
package app.ui.account;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 新闻标题列表第二级点击监听器
 */
public class NewsTitleListTitleClickListener extends DebouncingOnClickListener {

    private final NewsTitleListFragment_ViewBinding binding;
    private final NewsTitleListFragment fragment;

    /**
     * The fragment given here is the one every later click is sent to.
     */
    public NewsTitleListTitleClickListener(NewsTitleListFragment_ViewBinding mViewBinding,
                                               NewsTitleListFragment mFragment) {

        this.binding = mViewBinding;
        this.fragment = mFragment;
    }

    /**
     * Every click goes straight to the fragment's onViewClicked; which view fired it is not
     * checked here.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
