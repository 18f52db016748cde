package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.UserInfoClickListener;
import app.ui.account.UserInfoClickListener2;
import app.ui.account.UserInfoClickListener3;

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
        target.etInfoName = Utils.findRequiredViewAsType(source, R.id.et_infoName, "field 'etInfoName'", EditText.class);
        target.etInfoSex = Utils.findRequiredViewAsType(source, R.id.et_infoSex, "field 'etInfoSex'", EditText.class);
        target.etInfoBirthday = Utils.findRequiredViewAsType(source, R.id.et_infoBirthday, "field 'etInfoBirthday'", EditText.class);
        backView = Utils.findRequiredView(source, R.id.ibtn_topOut, "method 'onViewClicked'");
        backView.setOnClickListener(new UserInfoClickListener(this, target));
        saveView = Utils.findRequiredView(source, R.id.tv_infoSave, "method 'onViewClicked'");
        saveView.setOnClickListener(new UserInfoClickListener2(this, target));
        undoView = Utils.findRequiredView(source, R.id.tv_infoUndo, "method 'onViewClicked'");
        undoView.setOnClickListener(new UserInfoClickListener3(this, target));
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
        target = null;
    }
}
