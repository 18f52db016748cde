package app.service.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class ImageLoaderUtil{

    public static QMUITipDialog createWithType3(Context context, String url) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(3);
        builder.setTipWord(url);
        return builder.create();
    }

    public static QMUITipDialog createWithType2(Context context, String url) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(2);
        builder.setTipWord(url);
        return builder.create();
    }

    public static QMUITipDialog createWithType1(Context context, String url) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(1);
        builder.setTipWord(url);
        return builder.create();
    }
}
