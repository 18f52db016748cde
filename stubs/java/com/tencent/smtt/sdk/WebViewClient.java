// Stand-in for Tencent X5's WebViewClient (X5 is not served): the page callbacks the project overrides,
// called by the X5 WebView stand-in from Android's own WebViewClient.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
