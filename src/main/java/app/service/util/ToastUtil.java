/*
 * Shows short toasts through a static Context that init must set before showToast is first called.
 */
package app.service.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Context mContext;

    /**
     * 显示弹窗
     * @param mToast 输入弹窗显示内容
     */
    public static void showToast(String mToast) {
        Toast.makeText(mContext, mToast, Toast.LENGTH_SHORT).show();
    }

    public static void init(Context context){
        mContext = context;
    }
}
