// Stand-in for QMUI's QMUITipDialog (the served QMUI 2.0.1 needs material layouts Debian's aapt rejects): a small dialog showing its word, with a spinner while loading.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(0xCC000000);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            if (iconType == ICON_TYPE_LOADING) {
                box.addView(new ProgressBar(context));
            }
            TextView word = new TextView(context);
            word.setTextColor(Color.WHITE);
            // Success and fail put a text mark before the word in this stub, where QMUI shows an
            // icon image above it.
            word.setText(iconType == ICON_TYPE_SUCCESS ? "✓ " + tipWord : iconType == ICON_TYPE_FAIL ? "✗ " + tipWord : tipWord);
            box.addView(word);
            dialog.setContentView(box);
            return dialog;
        }
    }
}
