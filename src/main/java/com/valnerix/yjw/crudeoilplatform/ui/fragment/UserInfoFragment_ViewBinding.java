/*
 * Fills UserInfoFragment's three edit-text fields and attaches a listener to each of back, save
 * and undo, each listener built with this binding and the fragment. unbind nulls the fields and
 * detaches the three listeners, keeping the view references. A second call throws, because target
 * is cleared at the end of the first.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.UserInfoBackClickListener;
import app.ui.account.UserInfoSaveClickListener;
import app.ui.account.UserInfoUndoClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds UserInfoFragment's three fields; back, save and undo go to onViewClicked.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;
    private View backView;
    private View saveView;
    private View undoView;

    public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view is not an EditText, naming
        // the field in the message.
        target.etInfoName = Utils.findRequiredViewAsType(source, R.id.et_infoName, "field 'etInfoName'", EditText.class);
        target.etInfoSex = Utils.findRequiredViewAsType(source, R.id.et_infoSex, "field 'etInfoSex'", EditText.class);
        target.etInfoBirthday = Utils.findRequiredViewAsType(source, R.id.et_infoBirthday, "field 'etInfoBirthday'", EditText.class);
        // The click views are not fields of the fragment, so they are held here for unbind to
        // detach.
        backView = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        backView.setOnClickListener(new UserInfoBackClickListener(this, target));
        saveView = Utils.findRequiredView(source, R.id.tv_infoSave, "method 'onViewClicked'");
        saveView.setOnClickListener(new UserInfoSaveClickListener(this, target));
        undoView = Utils.findRequiredView(source, R.id.tv_infoUndo, "method 'onViewClicked'");
        undoView.setOnClickListener(new UserInfoUndoClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.etInfoName = null;
        target.etInfoSex = null;
        target.etInfoBirthday = null;
        backView.setOnClickListener(null);
        saveView.setOnClickListener(null);
        undoView.setOnClickListener(null);
        // target is nulled last so the fields above are still reachable through it.
        target = null;
    }
}
