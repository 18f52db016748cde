/*
 * Binds NewsTitleListFragment's refresh layout, its list, and the title text view, which is both a
 * field and a click target. It then attaches one listener each to the back button and the title,
 * each built with this binding and the fragment. unbind nulls all three fields and removes both
 * listeners. It throws if called a second time.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.NewsTitleListBackClickListener;
import app.ui.account.NewsTitleListTitleClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds NewsTitleListFragment's fields to its layout and its two clickable views to onViewClicked.
 */
public class NewsTitleListFragment_ViewBinding implements Unbinder {
    private NewsTitleListFragment target;

    private View topOutView;

    private View topTitleView;

    public NewsTitleListFragment_ViewBinding(final NewsTitleListFragment target, View source) {
        this.target = target;

        View view;
        target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        topOutView = view;
        view.setOnClickListener(new NewsTitleListBackClickListener(this, target));
        // The title is looked up once as a plain View and then cast with castView, so one lookup
        // serves both the field and the listener. A wrong type throws with the quoted field name.
        view = Utils.findRequiredView(source, R.id.tv_topTitle, "field 'tvTopTitle' and method 'onViewClicked'");
        target.tvTopTitle = Utils.castView(view, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
        topTitleView = view;
        view.setOnClickListener(new NewsTitleListTitleClickListener(this, target));
    }

    @Override
    public void unbind() {
        NewsTitleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        target.srlListLoad = null;
        target.rvList = null;
        target.tvTopTitle = null;

        // The kept view references are what let the listeners be removed here, since the fragment
        // has no field for the back button.
        topOutView.setOnClickListener(null);
        topOutView = null;
        topTitleView.setOnClickListener(null);
        topTitleView = null;
    }
}
