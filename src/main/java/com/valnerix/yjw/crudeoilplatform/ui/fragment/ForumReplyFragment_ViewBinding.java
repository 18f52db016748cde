/*
 * Looks up ForumReplyFragment's views in the layout, writes them into the fragment's public
 * fields, and attaches two click listeners, one on the top back button and one on the send text,
 * each built with this binding and the fragment. The constructor does all the binding at once.
 * unbind reverses it by nulling the five fields and detaching both listeners. unbind works only
 * once per binding, because a second call finds target null and throws.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.ForumReplyBackClickListener;
import app.ui.account.ForumReplySendClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ForumReplyFragment's views and its two buttons (back, send), and undoes that in unbind.
 */
public class ForumReplyFragment_ViewBinding implements Unbinder {
    public ForumReplyFragment target;

    public View topOutView;

    public View replySendView;

    /**
     * Each required lookup throws if the layout lacks the id or holds another type. The quoted
     * string names the field or method in that error, so a layout that drops one of these ids
     * fails here rather than later.
     */
    public ForumReplyFragment_ViewBinding(ForumReplyFragment target, View source) {
        this.target = target;

        View view;
        target.tvReplyCommentUser = Utils.findRequiredViewAsType(source, R.id.tv_replyCommentUser, "field 'tvReplyCommentUser'", TextView.class);
        target.tvReplyCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_replyCommentContent, "field 'tvReplyCommentContent'", TextView.class);
        target.srlLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlLoad'", SmartRefreshLayout.class);
        target.rvReplyList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvReplyList'", RecyclerView.class);
        target.etReplyMyContent = Utils.findRequiredViewAsType(source, R.id.et_replyMyContent, "field 'etReplyMyContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        // The view is kept in this binding because the fragment has no field for it, and unbind
        // needs it to detach the listener.
        topOutView = view;
        view.setOnClickListener(new ForumReplyBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_replySend, "method 'onViewClicked'");
        replySendView = view;
        view.setOnClickListener(new ForumReplySendClickListener(this, target));
    }

    @Override
    public void unbind() {
        ForumReplyFragment target = this.target;
        // target is copied to a local and the field is nulled before the clearing steps, so a
        // repeat call fails at this check instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReplyCommentUser = null;
        target.tvReplyCommentContent = null;
        target.srlLoad = null;
        target.rvReplyList = null;
        target.etReplyMyContent = null;

        topOutView.setOnClickListener(null);
        topOutView = null;
        replySendView.setOnClickListener(null);
        replySendView = null;
    }
}
