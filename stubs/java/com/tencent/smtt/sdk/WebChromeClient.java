// Stand-in for Tencent X5's WebChromeClient (X5 is not served): progress and file chooser callbacks,
// called by the X5 WebView stand-in from Android's own WebChromeClient. As in X5, a page's file request
// that onShowFileChooser does not take goes to openFileChooser (one file).
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                                     android.webkit.WebChromeClient.FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }
}
