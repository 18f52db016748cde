/*
 * Fills MinaFragment's four text-view fields from the layout and attaches a listener to each of
 * eight clickable views, each listener built with this binding and the fragment. The clickable
 * views are kept in one array so unbind can detach them all in a loop. Three of them (name,
 * collection count and logout) are the views already bound as fields, so they are reused rather
 * than looked up again. unbind detaches the listeners and clears target but leaves the fragment's
 * text-view fields set. A second call to unbind throws.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.account.MinaLogoutClickListener;
import app.ui.account.MinaHeadClickListener;
import app.ui.account.MinaNameClickListener;
import app.ui.account.MinaInfoClickListener;
import app.ui.account.MinaAttentionBoxClickListener;
import app.ui.account.MinaAttentionClickListener;
import app.ui.account.MinaCollectionClickListener;
import app.ui.account.MinaCommentClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MinaFragment's text fields and sends the clicks of its eight entries to onViewClicked.
 */
public class MinaFragment_ViewBinding implements Unbinder {
    private MinaFragment target;
    /**
     * The array order decides which listener goes on which view below. Indexes 1, 5 and 7 are the
     * name, collection count and logout fields.
     */
    private final View[] clickViews;

    public MinaFragment_ViewBinding(MinaFragment target, View source) {
        this.target = target;
        // The fields are set first so that the array built below can reuse three of them.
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
        // Listener classes are matched to views only by index. Reordering the array without moving
        // these lines would put a listener on the wrong view.
        clickViews[0].setOnClickListener(new MinaHeadClickListener(this, target));
        clickViews[1].setOnClickListener(new MinaNameClickListener(this, target));
        clickViews[2].setOnClickListener(new MinaInfoClickListener(this, target));
        clickViews[3].setOnClickListener(new MinaAttentionBoxClickListener(this, target));
        clickViews[4].setOnClickListener(new MinaAttentionClickListener(this, target));
        clickViews[5].setOnClickListener(new MinaCollectionClickListener(this, target));
        clickViews[6].setOnClickListener(new MinaCommentClickListener(this, target));
        clickViews[7].setOnClickListener(new MinaLogoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is null only after an earlier unbind, so a second call throws here before
        // touching the listeners.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        target = null;
    }
}
