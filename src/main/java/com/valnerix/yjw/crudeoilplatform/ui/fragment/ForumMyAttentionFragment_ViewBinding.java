/*
 * Connects ForumMyAttentionFragment's layout to its fields and buttons. The list is looked up and
 * stored on the fragment, and the back and refresh views get listeners. unbind clears the list
 * field and detaches both listeners, then drops the target so that a second call throws.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.ForumMyAttentionBackClickListener;
import app.ui.account.ForumMyAttentionRefreshClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ForumMyAttentionFragment's list; back and refresh go to onViewClicked.
 */
public class ForumMyAttentionFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and checked there to reject a repeated call.
     */
    private ForumMyAttentionFragment target;
    private View backView;
    private View refreshView;

    public ForumMyAttentionFragment_ViewBinding(ForumMyAttentionFragment target, View source) {
        this.target = target;
        // Throws if rv_list is missing or is not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The buttons are kept only so unbind can remove their listeners.
        backView = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        backView.setOnClickListener(new ForumMyAttentionBackClickListener(this, target));
        refreshView = Utils.findRequiredView(source, R.id.tv_topRefresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new ForumMyAttentionRefreshClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rvList = null;
        backView.setOnClickListener(null);
        refreshView.setOnClickListener(null);
        // Cleared last, after the fields and listeners have been reset.
        target = null;
    }
}
