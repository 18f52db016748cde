/*
 * Wires StartWebActivity's view fields to layout views by id and gives each of the eight menu
 * views its own click listener built with both this binding and the activity. The constructor
 * fills the activity's fields and keeps its own reference to every clickable view; unbind()
 * reverses both steps. unbind() may run only once, since the cleared target marks the bindings as
 * gone.
 */
package com.valnerix.yjw.crudeoilplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

import app.platform.client.core.ui.activity.ClearMenuClickListener;
import app.platform.client.core.ui.activity.ShareMenuClickListener;
import app.platform.client.core.ui.activity.LeftMenuClickListener;
import app.platform.client.core.ui.activity.QqMenuClickListener;
import app.platform.client.core.ui.activity.RightMenuClickListener;
import app.platform.client.core.ui.activity.HomeMenuClickListener;
import app.platform.client.core.ui.activity.RefreshMenuClickListener;
import app.platform.client.core.ui.activity.GoBackClickListener;

public class StartWebActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    public StartWebActivity target;

    /**
     * Clickable views kept only so unbind() can detach their listeners.
     */
    public View clearMenuView;

    public View shareMenuView;

    public View leftMenuView;

    public View qqMenuView;

    public View rightMenuView;

    public View homeMenuView;

    public View refreshMenuView;

    public View goBackView;

    /**
     * source is the root view searched for each id; the description string passed with each lookup
     * is what the failure message names if that id is missing.
     */
    public StartWebActivity_ViewBinding(final StartWebActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.waebview, "field 'webview'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
        target.menuBt = Utils.findRequiredViewAsType(source, R.id.menu_bt, "field 'menuBt'", Button.class);
        // Each menu entry follows the same pattern: find the view once, cast it into the activity
        // field, keep it here, then attach its listener.
        view = Utils.findRequiredView(source, R.id.clear_menu, "field 'b1' and method 'onViewClicked'");
        target.b1 = Utils.castView(view, R.id.clear_menu, "field 'b1'", Button.class);
        clearMenuView = view;
        view.setOnClickListener(new ClearMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share_menu, "field 'b2' and method 'onViewClicked'");
        target.b2 = Utils.castView(view, R.id.share_menu, "field 'b2'", Button.class);
        shareMenuView = view;
        view.setOnClickListener(new ShareMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_menu, "field 'b3' and method 'onViewClicked'");
        target.b3 = Utils.castView(view, R.id.left_menu, "field 'b3'", Button.class);
        leftMenuView = view;
        view.setOnClickListener(new LeftMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qq_menu, "field 'b4' and method 'onViewClicked'");
        target.b4 = Utils.castView(view, R.id.qq_menu, "field 'b4'", Button.class);
        qqMenuView = view;
        view.setOnClickListener(new QqMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_menu, "field 'b5' and method 'onViewClicked'");
        target.b5 = Utils.castView(view, R.id.right_menu, "field 'b5'", Button.class);
        rightMenuView = view;
        view.setOnClickListener(new RightMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.home_menu, "field 'b6' and method 'onViewClicked'");
        target.b6 = Utils.castView(view, R.id.home_menu, "field 'b6'", Button.class);
        homeMenuView = view;
        view.setOnClickListener(new HomeMenuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.refresh_menu, "field 'b7' and method 'onViewClicked'");
        target.b7 = Utils.castView(view, R.id.refresh_menu, "field 'b7'", Button.class);
        refreshMenuView = view;
        view.setOnClickListener(new RefreshMenuClickListener(this, target));
        // go_back gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
        goBackView = view;
        view.setOnClickListener(new GoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        StartWebActivity target = this.target;
        // A second call fails here before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity holding no view references after unbinding.
        target.title = null;
        target.webTitle = null;
        target.webview = null;
        target.progressBar = null;
        target.loading = null;
        target.menu = null;
        target.menuBt = null;
        target.b1 = null;
        target.b2 = null;
        target.b3 = null;
        target.b4 = null;
        target.b5 = null;
        target.b6 = null;
        target.b7 = null;

        // Each kept view loses its listener before the reference is dropped.
        clearMenuView.setOnClickListener(null);
        clearMenuView = null;
        shareMenuView.setOnClickListener(null);
        shareMenuView = null;
        leftMenuView.setOnClickListener(null);
        leftMenuView = null;
        qqMenuView.setOnClickListener(null);
        qqMenuView = null;
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;
        homeMenuView.setOnClickListener(null);
        homeMenuView = null;
        refreshMenuView.setOnClickListener(null);
        refreshMenuView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
