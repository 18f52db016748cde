/*
 * Thin wrappers over android.util.Log that write every message under the tag "tag".
 */
package app.service.util;

import android.util.Log;

public class LogUtil{
    public static String TAG = "tag";

    public static void logInfo(String info){
        Log.i(TAG, info);
    }

    public static void logError(String error){
        Log.e(TAG, error);
    }
}
