/*
 * Fills UserCollectionFragment's refresh layout and list fields, and attaches listeners to the
 * back button and the top refresh text, each built with this binding and the fragment. unbind
 * clears the two fields and detaches both listeners, keeping the view references. A second call
 * throws.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.UserCollectionBackClickListener;
import app.ui.account.UserCollectionRefreshClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds UserCollectionFragment's refresh layout and list; back and refresh go to onViewClicked.
 */
public class UserCollectionFragment_ViewBinding implements Unbinder {
    private UserCollectionFragment target;
    private View backView;
    private View refreshView;

    public UserCollectionFragment_ViewBinding(UserCollectionFragment target, View source) {
        this.target = target;
        // Both lookups throw if the layout lacks the id or holds another type.
        target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The click views are not fields of the fragment, so they are held here for unbind to
        // detach.
        backView = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        backView.setOnClickListener(new UserCollectionBackClickListener(this, target));
        refreshView = Utils.findRequiredView(source, R.id.tv_topRefresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new UserCollectionRefreshClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.srlListLoad = null;
        target.rvList = null;
        backView.setOnClickListener(null);
        refreshView.setOnClickListener(null);
        // target is nulled last so the fields above are still reachable through it.
        target = null;
    }
}
