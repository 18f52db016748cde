/*
 * Drives StartWebActivity under Robolectric by building its launch Intent from string extras and
 * asserting on its views, its inner WebView's shadow and the intents it starts. Each test gets a
 * fresh activity from start(), and the helpers call idle() after each click or touch so that
 * posted main-looper work has run before the next assertion. Page loads and progress are not
 * produced by the shadow WebView itself, so the tests fire the installed WebViewClient and
 * WebChromeClient callbacks by hand. Both page URLs point at the shared TestSupport server.
 */
package app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.TestSupport;

import com.valnerix.yjw.crudeoilplatform.ui.activity.StartWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** StartWebActivity, started as its Intent says: page, title, floating menu, file chooser, back key. */
@RunWith(RobolectricTestRunner.class)
public class StartWebActivityTest {
    /**
     * Both addresses are built once, when the class loads, from the shared server's base URL, so
     * every test compares against the same strings.
     */
    private static final String URL = TestSupport.server().url() + "www/video1.html";
    private static final String NEXT = TestSupport.server().url() + "www/video2.html";

    private static StartWebActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartWebActivity.class);
        // Arguments must come in key, value pairs: start("url", URL) puts one extra, and an odd
        // count makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the activity through create, start, resume and visible, so its views and
        // its first load exist before idle() drains whatever the lifecycle posted.
        StartWebActivity activity = Robolectric.buildActivity(StartWebActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, so posted UI work such as toasts or
        // visibility changes is seen by the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView inner(StartWebActivity a) {
        // a.webview is a view group whose child at index 0 is the WebView; the cast relies on that
        // order.
        return (WebView) a.webview.getChildAt(0);
    }

    /** The launch page and a second one in the page history. */
    private static ShadowWebView history(StartWebActivity a) {
        ShadowWebView web = shadowOf(inner(a));
        // After both pushes the history holds two entries with NEXT current, so exactly one step
        // back is possible.
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory(NEXT);
        return web;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime and metaState is 0; a gesture is
        // built by calling this once per action, each followed by idle().
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    @Test
    public void loadsUrlWithTitleAndShowsProgress() {
        StartWebActivity a = start("url", URL, "title", "油价");
        ShadowWebView web = shadowOf(inner(a));
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("油价", a.title.getText().toString());
        assertEquals(View.VISIBLE, a.webTitle.getVisibility());
        // Without from_web the title bar shows and both floating-menu views stay hidden.
        assertEquals(View.GONE, a.menuBt.getVisibility());
        assertEquals(View.GONE, a.menu.getVisibility());
        // Start, progress and finish are invoked on the installed clients in the order a real load
        // would fire them, which drives the progress bar and the loading text.
        web.getWebViewClient().onPageStarted(inner(a), URL, null);
        web.getWebChromeClient().onProgressChanged(inner(a), 40);
        assertEquals(40, a.progressBar.getProgress());
        assertEquals("加载中 40%", a.loading.getText().toString());
        assertEquals(View.VISIBLE, a.loading.getVisibility());
        web.getWebViewClient().onPageFinished(inner(a), URL);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.loading.getVisibility());
    }

    @Test
    public void withoutUrlItCloses() {
        // A missing url extra and an empty one both make the activity finish during setup.
        assertTrue(start().isFinishing());
        assertTrue(start("url", "").isFinishing());
    }

    @Test
    public void fromWebMenuButtonOpensDragsAndCloses() {
        // from_web "1" swaps the title bar for the floating menu button.
        StartWebActivity a = start("url", URL, "from_web", "1");
        assertEquals(View.GONE, a.webTitle.getVisibility());
        assertEquals(View.VISIBLE, a.menuBt.getVisibility());
        assertEquals(View.GONE, a.menu.getVisibility());

        // A DOWN and an UP at the same point count as a tap: the menu opens and the button hides
        // until the menu itself is clicked.
        touch(a.menuBt, MotionEvent.ACTION_DOWN, 5, 5);
        touch(a.menuBt, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, a.menu.getVisibility());
        assertEquals(View.GONE, a.menuBt.getVisibility());
        click(a.menu);
        assertEquals(View.GONE, a.menu.getVisibility());
        assertEquals(View.VISIBLE, a.menuBt.getVisibility());

        int width = a.getResources().getDisplayMetrics().widthPixels;
        int height = a.getResources().getDisplayMetrics().heightPixels;
        touch(a.menuBt, MotionEvent.ACTION_DOWN, 5, 5);
        // A move of 9000 px, far past any screen, clamps the button at the right and bottom edges:
        // x = widthPixels - button width and y = heightPixels - button height; the -9000 move
        // clamps it to 0, 0.
        touch(a.menuBt, MotionEvent.ACTION_MOVE, 9000, 9000);
        assertEquals(width - a.menuBt.getWidth(), a.menuBt.getX(), 0.5f);
        assertEquals(height - a.menuBt.getHeight(), a.menuBt.getY(), 0.5f);
        touch(a.menuBt, MotionEvent.ACTION_MOVE, -9000, -9000);
        assertEquals(0f, a.menuBt.getX(), 0.5f);
        assertEquals(0f, a.menuBt.getY(), 0.5f);
        click(a.menuBt); // the click that ends a drag is no tap
        assertEquals(View.GONE, a.menu.getVisibility());
    }

    @Test
    public void menuButtonsDoTheirJobAndCollapse() {
        // share feeds the text of b2's share intent and kfqq the uin in b4's chat URI.
        StartWebActivity a = start("url", URL, "from_web", "1", "share", "看这篇", "kfqq", "12345");
        click(a.menuBt);
        click(a.b1);
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.menu.getVisibility());
        assertEquals(View.VISIBLE, a.menuBt.getVisibility());

        click(a.b2);
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // started activity.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("看这篇", share.getStringExtra(Intent.EXTRA_TEXT));

        // With no QQ package installed b4 only shows a toast; once installPackage registers
        // com.tencent.mobileqq, the same tap starts an activity whose data is the chat URI with
        // uin=12345.
        click(a.b4);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        click(a.b4);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1",
                shadowOf(a).getNextStartedActivity().getDataString());

        ShadowWebView web = history(a);
        // Loading NEXT makes the last loaded URL differ from the launch page, so the later b6
        // assertion shows that b6 loaded URL again.
        a.webview.loadUrl(NEXT);
        click(a.b3);
        assertEquals(1, web.getGoBackInvocations());
        click(a.b5);
        assertEquals(1, web.getGoForwardInvocations());
        click(a.b6);
        assertEquals(URL, web.getLastLoadedUrl());
        click(a.b7);
        assertEquals(1, web.getReloadInvocations());
        // The go_back view finishes the activity.
        click(a.findViewById(com.yuanyou.yjw.crudeoilplatform.R.id.go_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fileChooserResultReachesThePage() {
        StartWebActivity a = start("url", URL);
        WebChromeClient chrome = shadowOf(inner(a)).getWebChromeClient();
        List<Uri[]> got = new ArrayList<>();
        Uri one = Uri.parse("content://files/1");
        Uri two = Uri.parse("content://files/2");

        // got::add serves as the ValueCallback<Uri[]> and collects each array the page would
        // receive.
        chrome.onShowFileChooser(inner(a), got::add, params(WebChromeClient.FileChooserParams.MODE_OPEN));
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // A single pick comes back as the result intent's data and reaches the callback as a
        // one-element array.
        shadowOf(a).receiveResult(request, StartWebActivity.RESULT_OK, new Intent().setData(one));
        assertEquals(one, got.get(0)[0]);
        // The stored callback is cleared after delivery, so a later chooser starts without a stale
        // one.
        assertNull(a.fileCallback);

        chrome.onShowFileChooser(inner(a), got::add, params(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE));
        // The multiple-file mode asks with request code 101.
        assertEquals(101, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent picked = new Intent();
        // Multiple picks come back as ClipData items rather than data; two items give a
        // two-element array in item order, so index 1 is the second Uri.
        picked.setClipData(new ClipData("files", new String[]{"*/*"}, new ClipData.Item(one)));
        picked.getClipData().addItem(new ClipData.Item(two));
        a.onActivityResult(101, StartWebActivity.RESULT_OK, picked);
        assertEquals(2, got.get(1).length);
        assertEquals(two, got.get(1)[1]);
        assertNull(a.fileCallbackArray);
    }

    @Test
    public void backKeyWalksHistoryThenCloses() {
        StartWebActivity a = start("url", URL);
        history(a);
        // A key other than back leaves the activity running.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(a.isFinishing());
        // With two history entries the first back goes back one page; the second finds no earlier
        // page and finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(inner(a)).getGoBackInvocations());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    private static WebChromeClient.FileChooserParams params(int mode) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }
}
