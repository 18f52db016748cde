/*
 * Sends a click on the menu's clear button to StartWebActivity.onViewClicked, the same handler the
 * other menu-button listeners call.
 */
package app.platform.client.core.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;
import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity_ViewBinding;

/**
 * 菜单“清除”按钮的点击：转给 StartWebActivity.onViewClicked。
 */
public class ClearMenuClickListener extends DebouncingOnClickListener {
    private final StartWebActivity target;

    public ClearMenuClickListener(StartWebActivity_ViewBinding binding, StartWebActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, and the debouncing base class has already
        // dropped rapid repeats.
        target.onViewClicked(view);
    }
}
