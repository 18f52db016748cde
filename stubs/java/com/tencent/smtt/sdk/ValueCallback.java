// Stand-in for Tencent X5's ValueCallback (X5 is not served): the value callback of the X5 WebView,
// the same contract as Android's own.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
