/*
 * Shows a web page in a WebView, taking its address, share text, contact id and title from the
 * launching Intent, with a floating menu for navigation and sharing. onCreate binds the views,
 * reads the extras and starts loading, then applies the WebView settings and clients, then wires
 * the menu button listeners. Because init() runs before initWebView(), loadUrl is issued before
 * the settings and clients are attached. The menu panel and its toggle button are switched only
 * through updateMenuState, and the static accessors let the listener classes read and write the
 * drag, touch and screen-size state. File chooser results come back through onActivityResult with
 * request code 101 and go to whichever ValueCallback is pending; each callback is cleared after it
 * is used.
 */
package com.valnerix.yjw.crudeoilplatform.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.platform.client.core.ui.BaseActivity;
import app.platform.client.core.ui.activity.MenuButtonClickListener;
import app.platform.client.core.ui.activity.MenuClickListener;
import app.platform.client.core.ui.activity.MenuButtonTouchListener;
import app.platform.client.core.ui.activity.WebViewClientImpl;
import app.platform.client.core.ui.activity.WebChromeClientImpl;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.List;

public class StartWebActivity extends BaseActivity {

    public TextView title;
    public RelativeLayout webTitle;
    public WebView webview;
    public ProgressBar progressBar;
    public TextView loading;
    public LinearLayout menu;
    public Button menuBt;
    public Button b1;
    public Button b2;
    public Button b3;
    public Button b4;
    public Button b5;
    public Button b6;
    public Button b7;
    /**
     * First page address from the Intent; the home menu button reloads it.
     */
    public String url;
    public String text;
    public String shareText;
    public String kfqq;
    /**
     * Last touch position and drag flag, written and read through the static helpers below.
     */
    public int lastTouchX;
    public int lastTouchY;
    public  boolean dragged;
    /**
     * Pending file chooser callbacks, stored from outside through the setter; at most one is
     * answered per result, then it is set to null.
     */
    public ValueCallback<Uri[]> fileCallbackArray;
    public ValueCallback<Uri> fileCallback;
    /**
     * Display size in pixels, filled by initViews and exposed through the static getters.
     */
    public  int screenWidth;
    public  int screenHeight;

    @Override
    @TargetApi(21)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_web);
        // Binding must run before init(), which already uses webview, title, menuBt and menu.
        ButterKnife.bind(this);
        init();
        initWebView();
        initViews();


    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // The size is read once here, so later rotation does not update these fields.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        menu = (LinearLayout) findViewById(R.id.menu);
        menuBt.setOnClickListener(new MenuButtonClickListener(this));
        menu.setOnClickListener(new MenuClickListener(this));
        menuBt.setOnTouchListener(new MenuButtonTouchListener(this));
    }

    /**
     * These static helpers take the activity explicitly; the listener classes are constructed with
     * this activity and reach its state through them.
     */
    public static boolean isDragged(StartWebActivity activity) {
        return activity.dragged;
    }

    public static void applyMenuState(StartWebActivity activity, boolean collapse) {
        activity.updateMenuState(collapse);
    }

    @SuppressLint("JavascriptInterface")
    public final void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // 启用JavaScript
        settings.setLoadWithOverviewMode(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLoadsImagesAutomatically(true); // 自动加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webview.setWebViewClient(new WebViewClientImpl(this)); // 设置WebViewClient
        webview.setWebChromeClient(new WebChromeClientImpl(this));

    }

    /**
     * A missing "url" extra or an empty url finishes the activity, but finish() does not return,
     * so the title and menu steps below still run for an empty url.
     */
    public final void init() {
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            shareText = getIntent().getStringExtra("share");
            kfqq = getIntent().getStringExtra("kfqq");
            if (url != null && !url.isEmpty()) {
                Log.e("TAG", "--------------------url: "+url );
                webview.loadUrl(url); // 加载网址
            } else {
                finish();
            }
            if (intent.hasExtra("title")) {
                text = getIntent().getStringExtra("title");
                if (text != null && !text.isEmpty()) {
                    title.setText(text);
                }
            }
            // With "from_web" the title bar is hidden and the menu starts collapsed with only its
            // button visible; without it both the button and the panel are hidden, leaving no
            // menu.
            if (intent.hasExtra("from_web")) {
                webTitle.setVisibility(View.GONE);
                updateMenuState(true);
            } else {
                menuBt.setVisibility(View.GONE);
                menu.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    public static int getLastTouchX(StartWebActivity activity) {
        return activity.lastTouchX;
    }

    /**
     * The setters return the value they stored, so a caller can use the call as an expression.
     */
    public static int setLastTouchX(StartWebActivity activity, int x) {
        activity.lastTouchX = x;
        return x;
    }
    public static int getLastTouchY(StartWebActivity activity) {
        return activity.lastTouchY;
    }

    public static int setLastTouchY(StartWebActivity activity, int y) {
        activity.lastTouchY = y;
        return y;
    }

    public static boolean setDragged(StartWebActivity activity, boolean dragged) {
        activity.dragged = dragged;
        return dragged;
    }
    public static int getScreenWidth(StartWebActivity activity) {
        return activity.screenWidth;
    }

    public static int getScreenHeight(StartWebActivity activity) {
        return activity.screenHeight;
    }


    /**
     * Takes a raw ValueCallback and stores it in the Uri[] field without a type check.
     */
    public static ValueCallback setFileCallbackArray(StartWebActivity activity, ValueCallback fileCallbackArray) {
        activity.fileCallbackArray = fileCallbackArray;
        return fileCallbackArray;
    }


    /**
     * true collapses the panel (hidden, buttons unclickable) and shows menuBt. false opens the
     * panel and hides menuBt. Exactly one of the two is visible and clickable.
     */
    public final void updateMenuState(boolean collapse) {
        if (collapse) {
            menu.setVisibility(View.GONE);
            menu.setClickable(false);
            b1.setClickable(false);
            b2.setClickable(false);
            b3.setClickable(false);
            b4.setClickable(false);
            b5.setClickable(false);
            b6.setClickable(false);
            b7.setClickable(false);
            menuBt.setVisibility(View.VISIBLE);
            menuBt.setClickable(true);
        } else {
            menu.setVisibility(View.VISIBLE);
            menu.setClickable(true);
            menu.setClickable(true);
            b1.setClickable(true);
            b2.setClickable(true);
            b3.setClickable(true);
            b4.setClickable(true);
            b5.setClickable(true);
            b6.setClickable(true);
            b7.setClickable(true);
            menuBt.setVisibility(View.GONE);
            menuBt.setClickable(false);
        }
    }

    /**
     * Shared click handler for all menu entries; after any branch, including go_back, the panel
     * plays the scale-down animation (kept at its end frame by setFillAfter) and the menu
     * collapses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_menu:
                Toast.makeText(getApplication(), "已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.share_menu:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // shareText is null when the Intent had no "share" extra.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "分享"));
                break;
            case R.id.left_menu:
                // Back and forward are no-ops when the history has nothing in that direction.
                if (webview.canGoBack()) {
                    webview.goBack();
                }
                break;
            case R.id.qq_menu:
                if (isQqInstalled(getApplication())) {
                    final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + kfqq + "&version=1"; // 打开qq客服
                    Intent qqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                    startActivity(qqIntent);
                } else {
                    Toast.makeText(getApplication(), "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.right_menu:
                if (webview.canGoForward()) {
                    webview.goForward();
                }
                break;
            case R.id.home_menu:
                webview.loadUrl(url);
                break;
            case R.id.refresh_menu:
                webview.reload();
                break;
            case R.id.go_back:
                finish();
                break;
        }
        Animation scaleDown = AnimationUtils.loadAnimation(getApplication(), R.anim.menu_scale_down);
        scaleDown.setFillAfter(true);
        menu.startAnimation(scaleDown);
        updateMenuState(true);
    }

    /**
     * Scans every installed package for an exact name match; a null list yields false.
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 is handled; if neither callback is pending the result is dropped.
        if (requestCode == 101) {
            if (fileCallback == null && fileCallbackArray == null) {
                return;
            }
            // Cancel, a non-OK result or a null intent all yield null for the single-Uri callback.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            // The array callback takes precedence; the single callback is used only when no array
            // callback is pending.
            if (fileCallbackArray != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
        }
    }

    /**
     * Multi-select results come from ClipData, one Uri per item, but a non-null data string then
     * replaces them with a single Uri. Example: three picked files with clip data and no data
     * string give an array of three; a cancel delivers null. Clearing the callback afterwards lets
     * the next chooser register a new one.
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 101 || fileCallbackArray == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                    Log.e("TAG", "onActivityResultAboveL: " + results[i].getPath());
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            if (results != null) {
                Log.e("TAG", "onActivityResultAboveL: " + results.length);
            }
        }
        fileCallbackArray.onReceiveValue(results);
        fileCallbackArray = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown.
        webview.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first. Once there is no history, the key closes the
        // activity. Other keys get their usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
