/*
 * Sends a click on the menu's step-back button to StartWebActivity.onViewClicked, shared with the
 * other menu buttons.
 */
package app.platform.client.core.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;
import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity_ViewBinding;

/**
 * 菜单“后退”按钮的点击：转给 StartWebActivity.onViewClicked。
 */
public class LeftMenuClickListener extends DebouncingOnClickListener {
    private final StartWebActivity target;

    public LeftMenuClickListener(StartWebActivity_ViewBinding binding, StartWebActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler receives the clicked view itself, and rapid repeat clicks have
        // already been filtered out above.
        target.onViewClicked(view);
    }
}
