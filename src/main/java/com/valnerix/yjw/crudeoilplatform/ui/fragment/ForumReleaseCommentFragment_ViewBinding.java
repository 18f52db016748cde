/*
 * Stores the comment input on the fragment and attaches listeners to the back and release views.
 * It keeps those views so unbind can detach their listeners and drop its references. A guard on
 * target makes a second unbind throw.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.ForumReleaseCommentBackClickListener;
import app.ui.account.ForumCommentReleaseClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ForumReleaseCommentFragment's input and its two buttons (back, release), and undoes that in unbind.
 */
public class ForumReleaseCommentFragment_ViewBinding implements Unbinder {
    public ForumReleaseCommentFragment target;

    public View topOutView;

    public View commentReleaseView;

    public ForumReleaseCommentFragment_ViewBinding(ForumReleaseCommentFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks et_commentContent or it is not an EditText.
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_commentContent, "field 'etCommentContent'", EditText.class);
        // One local variable serves both buttons, and each button is saved to its own field before
        // the variable is reused.
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        topOutView = view;
        view.setOnClickListener(new ForumReleaseCommentBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_commentRelease, "method 'onViewClicked'");
        commentReleaseView = view;
        view.setOnClickListener(new ForumCommentReleaseClickListener(this, target));
    }

    @Override
    public void unbind() {
        ForumReleaseCommentFragment target = this.target;
        // target is copied to a local and the field is cleared first, so the remaining steps work
        // through the local.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCommentContent = null;

        // The listeners hold the fragment, so they are removed before the views are dropped.
        topOutView.setOnClickListener(null);
        topOutView = null;
        commentReleaseView.setOnClickListener(null);
        commentReleaseView = null;
    }
}
