package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.CarefulSelectionFragmentClickListener;
import app.ui.account.MinaViewClick1;
import app.ui.account.MinaViewClick2;
import app.ui.account.MinaViewClick3;
import app.ui.account.MinaViewClick4;
import app.ui.account.MinaViewClick5;
import app.ui.account.MinaViewClick6;
import app.ui.account.MinaViewClick7;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MinaFragment's text fields and sends the clicks of its eight entries to onViewClicked.
 */
public class MinaFragment_ViewBinding implements Unbinder {
    private MinaFragment target;
    private final View[] clickViews;

    public MinaFragment_ViewBinding(MinaFragment target, View source) {
        this.target = target;
        target.tvMinaName = Utils.findRequiredViewAsType(source, R.id.tv_minaName, "field 'tvMinaName'", TextView.class);
        target.tvMinaAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_minaAttentionNum, "field 'tvMinaAttentionNum'", TextView.class);
        target.tvMinaCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_minaCollectionNum, "field 'tvMinaCollectionNum'", TextView.class);
        target.tvMinaLogout = Utils.findRequiredViewAsType(source, R.id.tv_minaLogout, "field 'tvMinaLogout'", TextView.class);
        clickViews = new View[]{
                Utils.findRequiredView(source, R.id.iv_minaHead, "method 'onViewClicked'"),
                target.tvMinaName,
                Utils.findRequiredView(source, R.id.tv_minaInfo, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.ll_minaAttention, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.tv_minaAttention, "method 'onViewClicked'"),
                target.tvMinaCollectionNum,
                Utils.findRequiredView(source, R.id.tv_minaComment, "method 'onViewClicked'"),
                target.tvMinaLogout};
        clickViews[0].setOnClickListener(new MinaViewClick1(this, target));
        clickViews[1].setOnClickListener(new MinaViewClick2(this, target));
        clickViews[2].setOnClickListener(new MinaViewClick3(this, target));
        clickViews[3].setOnClickListener(new MinaViewClick4(this, target));
        clickViews[4].setOnClickListener(new MinaViewClick5(this, target));
        clickViews[5].setOnClickListener(new MinaViewClick6(this, target));
        clickViews[6].setOnClickListener(new MinaViewClick7(this, target));
        clickViews[7].setOnClickListener(new CarefulSelectionFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        target = null;
    }
}
