/*
 * Builds QMUI tip dialogs that differ only in their icon type (fail, success or loading), each
 * showing the given tip word.
 */
package app.service.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TipDialogUtil{

    /**
     * Each call builds a new dialog and returns it without calling show, so the caller must show
     * it and later dismiss it.
     */
    public static QMUITipDialog getFailDialog(Context context, String tipWord) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tipWord);
        return builder.create();
    }

    public static QMUITipDialog getSuccessDialog(Context context, String tipWord) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tipWord);
        return builder.create();
    }

    public static QMUITipDialog getLoadingDialog(Context context, String tipWord) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tipWord);
        return builder.create();
    }
}
