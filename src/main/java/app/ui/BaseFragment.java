/*
 * Lets a page register itself as the click listener for many views at once and start other pages.
 */
package app.ui;

import android.view.View;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 所有页面的基类: 点击事件绑定与页面跳转
 */
public class BaseFragment extends SupportFragment implements View.OnClickListener {

    /**
     * 把本页面设为各个id视图的点击监听
     */
    public void setClickListeners(View root, int... ids) {
        for (int id : ids) {
            // An id that is not found under root gives null here, which throws a
            // NullPointerException.
            root.findViewById(id).setOnClickListener(this);
        }
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * Does nothing until a subclass overrides it.
     */
    @Override
    public void onClick(View v) {
    }
}
