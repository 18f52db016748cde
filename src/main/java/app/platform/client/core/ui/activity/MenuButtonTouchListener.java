package app.platform.client.core.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

/**
 * Drags the floating menu button with the finger, kept within the screen. The activity holds the
 * last touch point (lastTouchX, lastTouchY) and whether this touch moved the button
 * (dragged), so the click that ends a drag is not taken as a tap.
 */
public class MenuButtonTouchListener implements View.OnTouchListener {
    private final StartWebActivity activity;

    public MenuButtonTouchListener(StartWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            StartWebActivity.setDragged(activity, false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int dx = x - StartWebActivity.getLastTouchX(activity);
            int dy = y - StartWebActivity.getLastTouchY(activity);
            if (dx != 0 || dy != 0) {
                StartWebActivity.setDragged(activity, true);
                int maxX = StartWebActivity.getScreenWidth(activity) - view.getWidth();
                int maxY = StartWebActivity.getScreenHeight(activity) - view.getHeight();
                view.setX(Math.max(0, Math.min(view.getX() + dx, maxX)));
                view.setY(Math.max(0, Math.min(view.getY() + dy, maxY)));
            }
        }
        StartWebActivity.setLastTouchX(activity, x);
        StartWebActivity.setLastTouchY(activity, y);
        return false;
    }
}
