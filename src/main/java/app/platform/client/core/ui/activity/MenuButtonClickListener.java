package app.platform.client.core.ui.activity;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

/**
 * A tap on the floating menu button opens the menu panel; the tap that ends a drag does not.
 */
public class MenuButtonClickListener implements View.OnClickListener {
    private final StartWebActivity activity;

    public MenuButtonClickListener(StartWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!StartWebActivity.isDragged(activity)) {
            StartWebActivity.applyMenuState(activity, false);
        }
    }
}
