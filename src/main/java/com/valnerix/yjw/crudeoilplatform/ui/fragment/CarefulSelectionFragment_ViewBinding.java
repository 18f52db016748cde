/*
 * Looks up the fragment's tab strip and pager in the inflated layout and stores them in its public
 * fields. It also attaches click listeners to two top-bar buttons and keeps those buttons so their
 * listeners can be removed later. The constructor must run on an already inflated view. unbind may
 * succeed only once, because it clears target and checks for it first.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.CarefulSelectionReleaseClickListener;
import app.ui.account.CarefulSelectionMyCommentClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds CarefulSelectionFragment's tab strip, pager and its two top-bar buttons, and undoes that in unbind.
 */
public class CarefulSelectionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that bindings are already cleared.
     */
    public CarefulSelectionFragment target;

    public View releaseView;

    public View myCommentView;

    public CarefulSelectionFragment_ViewBinding(CarefulSelectionFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The quoted text names the
        // field in that error.
        target.ctlCarefulSelectionTab = Utils.findRequiredViewAsType(source, R.id.ctl_carefulSelectionTab, "field 'ctlCarefulSelectionTab'", CommonTabLayout.class);
        target.vpCarefulSelectionTabFragment = Utils.findRequiredViewAsType(source, R.id.vp_carefulSelectionTabFragment, "field 'vpCarefulSelectionTabFragment'", ViewPager.class);
        // Each listener receives this binding and the target. The button is stored so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_carefulSelectionRelease, "method 'onViewClicked'");
        releaseView = view;
        view.setOnClickListener(new CarefulSelectionReleaseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_carefulSelectionMyComment, "method 'onViewClicked'");
        myCommentView = view;
        view.setOnClickListener(new CarefulSelectionMyCommentClickListener(this, target));
    }

    @Override
    public void unbind() {
        CarefulSelectionFragment target = this.target;
        // A repeated unbind fails with an exception instead of running into null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlCarefulSelectionTab = null;
        target.vpCarefulSelectionTabFragment = null;

        // Removing the listeners drops their hold on the fragment even if the views live on.
        releaseView.setOnClickListener(null);
        releaseView = null;
        myCommentView.setOnClickListener(null);
        myCommentView = null;
    }
}
