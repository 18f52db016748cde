package app.platform.client.core.ui.activity;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

/**
 * A tap on the open menu panel (outside its buttons) closes it and brings back the menu button.
 */
public class MenuClickListener implements View.OnClickListener {
    private final StartWebActivity activity;

    public MenuClickListener(StartWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StartWebActivity.applyMenuState(activity, true);
    }
}
