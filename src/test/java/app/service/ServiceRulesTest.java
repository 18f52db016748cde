/*
 * Unit tests pin the service-layer rules that the screens depend on. Reply-code handling is driven
 * through canned okhttp Responses, and HTML image resizing and phone validation are checked with
 * literal inputs. The callback order of a failing AsyncTaskUtil task is checked by pumping the
 * main looper through TestSupport.waitUntil. Login persistence is checked by building a second
 * LocalUserInfoImpl over the same Application, and per-user attention through the app's
 * CommentApi.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.TestSupport;
import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.impl.LocalUserInfoImpl;
import app.service.util.AsyncTaskUtil;
import app.service.util.BeanUtil;
import app.service.util.HtmlUtil;
import app.service.util.ValidateUtil;

import com.google.gson.Gson;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserRegisteredBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the screens rest on: reply codes, html, phone check, task order, local login, attention.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    /**
     * Builds a canned HTTP 200 Response carrying the given JSON, so BeanUtil runs without a
     * network. okhttp's Response.Builder rejects a build without a request, protocol, code and
     * message, which is why all four are set.
     */
    private static Response reply(String json) {
        return new Response.Builder().request(new Request.Builder().url(ServerConfig.baseUrl).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build();
    }

    /**
     * Both replies are HTTP 200, so only the JSON "code" field tells them apart.
     */
    @Test
    public void onlyCode200IsParsed() throws Exception {
        // A "200" code yields the bean with its data, here the string "7".
        assertEquals("7", BeanUtil.parseBean(reply("{\"code\":\"200\",\"data\":\"7\"}"), UserRegisteredBean.class).getData());
        // With code "403" the test expects parseBean to throw NullPointerException and never
        // return a bean.
        try {
            BeanUtil.parseBean(reply("{\"code\":\"403\",\"data\":\"7\"}"), UserRegisteredBean.class);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    /**
     * One img tag has no size and the other is 900 wide.
     */
    @Test
    public void everyImageIsResizedToTheWidth() {
        String html = HtmlUtil.resizeImages("<p><img src=\"a.png\"><img src=\"b.png\" width=\"900\"></p>");
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences. With both tags rewritten, three pieces give the expected 2.
        assertEquals(2, html.split("width=\"100%\"", -1).length - 1);
        assertEquals(2, html.split("height=\"auto\"", -1).length - 1);
        // The original width of 900 must be gone, replaced and not merely joined by the new
        // attributes.
        assertFalse(html.contains("900"));
    }

    /**
     * Accepted: 11 digits starting with 13. Rejected: second digit 2, only 10 digits, and 12
     * digits.
     */
    @Test
    public void phoneNumbersAreMainlandMobiles() {
        assertTrue(ValidateUtil.isPhoneNumber("13912345678"));
        assertFalse(ValidateUtil.isPhoneNumber("12912345678"));
        assertFalse(ValidateUtil.isPhoneNumber("1391234567"));
        assertFalse(ValidateUtil.isPhoneNumber("139123456789"));
    }

    /**
     * run throws InterruptedException, so onSuccess must never fire.
     */
    @Test
    public void failedTaskReportsErrorThenFinish() {
        List<String> order = new ArrayList<>();
        AsyncTaskUtil.execute(new AsyncTaskUtil.TaskCallback() {
            public void onStart() { order.add("start"); }
            public void run() throws InterruptedException { throw new InterruptedException(); }
            public void onSuccess() { order.add("success"); }
            public void onError(Throwable throwable) { order.add("error"); }
            public void onFinish() { order.add("finish"); }
        });
        // The callbacks land through the main looper, so waitUntil idles it until three entries
        // exist or 15 seconds pass.
        TestSupport.waitUntil(() -> order.size() == 3);
        assertEquals("[start, error, finish]", order.toString());
    }

    @Test
    public void loginSurvivesARestartOfTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        new LocalUserInfoImpl(app).updateLocalInfo("tok", "9", "name", "13912345678", "pw");
        LocalUserInfo again = new LocalUserInfoImpl(app);
        assertTrue(again.getStatus());
        assertEquals("tok", again.getToken());
        // Mode 0 is MODE_PRIVATE. The raw password "pw" must not appear among the stored values,
        // even though it was passed to updateLocalInfo.
        assertFalse(app.getSharedPreferences("UserLocalInfo", 0).getAll().containsValue("pw"));
    }

    /**
     * Gson builds a comment with only id and user_id set, which is enough for the attention calls.
     */
    @Test
    public void attentionIsKeptPerUser() {
        CommentApi api = MyApp.getInstance().getServiceManager().getCommentApi();
        CommentAllBean.DataBean comment = new Gson().fromJson("{\"id\":\"2\",\"user_id\":\"6\"}",
                CommentAllBean.DataBean.class);
        api.addAttention("u1", comment);
        assertTrue(api.isAttention("u1", comment));
        // The same comment is not marked for a different user, so attention is stored per
        // follower.
        assertFalse(api.isAttention("u2", comment));
    }
}
