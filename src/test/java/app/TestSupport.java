package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Starts the backend stand-in once, points the app at it and launches the app as a user would.
 */
public final class TestSupport {
    public static final String PASSWORD = "pass1234";
    private static BackendServer server;
    private static int phones;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        ServerConfig.baseUrl = server.url();
        return server;
    }

    public static MainActivity launch() {
        server();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper (and lets background work go on) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a list's refresh and checks that the list the adapter reads keeps its items while only
     * background work runs, and gets the new ones once the main looper runs.
     */
    public static void refreshesOnTheMainThread(SmartRefreshLayout srl, List<?> list) {
        Object first = list.get(0);
        assertTrue(srl.autoRefresh());
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertSame(first, list.get(0));
        waitUntil(() -> list.get(0) != first);
    }

    /** A new account on the backend, logged in through the app's own UserApi; returns its phone. */
    public static String signUpAndLogin() {
        server();
        String phone = String.format("139%08d", ++phones);
        app.service.api.UserApi api = MyApp.getInstance().getServiceManager().getUserApi();
        api.sendVerificationCode(phone, true);
        api.register(phone, PASSWORD, server().codeFor(phone));
        api.login(phone, PASSWORD);
        return phone;
    }

    /** Each shown view with its id and text, one a line, indented by depth. */
    public static String screen(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screen(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
