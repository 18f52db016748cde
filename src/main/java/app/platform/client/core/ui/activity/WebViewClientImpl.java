package app.platform.client.core.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

/**
 * Shows the progress bar and the loading text while a page loads and hides them when it is done.
 */
public class WebViewClientImpl extends WebViewClient {
    private final StartWebActivity activity;

    public WebViewClientImpl(StartWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setProgress(0);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.loading.setVisibility(View.GONE);
    }
}
