package app.platform.client.core.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

/**
 * Moves the progress bar and the loading text with the page's progress, and opens the system file
 * chooser (request code 101) when the page asks for files; onActivityResult answers the callback.
 */
public class WebChromeClientImpl extends WebChromeClient {
    private final StartWebActivity activity;

    public WebChromeClientImpl(StartWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int visibility = newProgress < 100 ? View.VISIBLE : View.GONE;
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(visibility);
        activity.loading.setText("加载中 " + newProgress + "%");
        activity.loading.setVisibility(visibility);
    }

    /** Several files: answered with an array through fileCallbackArray. One file goes to openFileChooser. */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                                     android.webkit.WebChromeClient.FileChooserParams params) {
        if (params.getMode() != android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            return false;
        }
        StartWebActivity.setFileCallbackArray(activity, callback);
        choose(true);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        activity.fileCallback = callback;
        choose(false);
    }

    private void choose(boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 101);
    }
}
