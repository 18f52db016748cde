/*
 * Drives the 我的 tab through Robolectric from a freshly launched MainActivity, creating accounts
 * through the service layer and then working on the real fragments by clicking views by resource
 * id and polling with TestSupport.waitUntil until the UI reaches the expected state. openMina and
 * openLogon must run before top(Class), because they set the activity and mina fields that the
 * other helpers read. newAccount prepares a registered but logged-out user without the UI, and
 * collect posts collections over HTTP so counts and lists have data before the page opens.
 */
package app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyAttentionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.TestSupport;
import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.impl.ServiceManager;
import app.ui.account.LogonFragment;
import app.ui.account.MainFragment;
import app.ui.account.RegisterFragment;
import app.ui.account.ResetPasswordFragment;
import app.ui.account.SignUpFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The 我的 tab from the app's start: login, sign-up, password reset, counts, profile, collections,
 * own comments, followed comments and logout, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Appended as eight digits to a three-digit prefix: after two increments, "138%08d" gives
     * 13800000002. Static, so it keeps counting instead of resetting with the new instance JUnit
     * creates for each test method, and each account gets a different number.
     */
    private static int phones;
    /**
     * Set by openMina; top(Class) searches this activity's fragment manager, so it is only usable
     * after openMina or openLogon.
     */
    private MainActivity activity;
    /**
     * Null until openMina finds the page among MainFragment's child fragments.
     */
    private MinaFragment mina;

    @Test
    public void loginChecksFieldsThenShowsTheUserOnMine() {
        String phone = newAccount();
        LogonFragment logon = openLogon();
        // An empty phone field is rejected locally with a toast.
        submit(logon, "", "x");
        assertEquals("不能为空!", ShadowToast.getTextOfLatestToast());
        submit(logon, "12345678901", "x");
        assertEquals("无法识别该手机号!", ShadowToast.getTextOfLatestToast());
        // A wrong password reaches the server: the fail dialog appears and closes without any
        // action, and the local status stays logged out.
        submit(logon, phone, "wrong");
        TestSupport.waitUntil(logon.failDialog::isShowing);
        TestSupport.waitUntil(() -> !logon.failDialog.isShowing());
        assertFalse(local().getStatus());
        submit(logon, phone, TestSupport.PASSWORD);
        TestSupport.waitUntil(logon.successDialog::isShowing);
        // Both conditions sit in one poll because the login page leaving and the name appearing on
        // Mina happen asynchronously.
        TestSupport.waitUntil(() -> !logon.isAdded() && local().getName().equals(text(mina.tvMinaName)));
        assertEquals(phone, local().getPhone());
        assertEquals(View.VISIBLE, mina.tvMinaLogout.getVisibility());
    }

    @Test
    public void signUpWithTheIssuedCodeAndNotAWrongOne() {
        // The 137 prefix keeps sign-up numbers apart from newAccount's 138 numbers, so this phone
        // is not yet registered.
        String phone = String.format("137%08d", ++phones);
        click(openLogon(), R.id.tv_logonJumpRegistered);
        SignUpFragment up = top(SignUpFragment.class);
        assertEquals("注册", text(up, R.id.tv_topTitle));
        // With no phone entered, the code request shows the fail dialog, which closes by itself.
        click(up, R.id.btn_registerVerificationCodeSend);
        TestSupport.waitUntil(up.failDialog::isShowing);
        TestSupport.waitUntil(() -> !up.failDialog.isShowing());
        set(up, R.id.et_registerPhone, phone);
        click(up, R.id.btn_registerVerificationCodeSend);
        // The code must exist on the server and the wait dialog must be gone before the countdown
        // label is checked.
        TestSupport.waitUntil(() -> TestSupport.server().codeFor(phone) != null && !up.waitDialog.isShowing());
        TextView send = up.getView().findViewById(R.id.btn_registerVerificationCodeSend);
        assertTrue(text(send).startsWith("重新发送(") && !send.isClickable());
        // Advancing the main looper 61 seconds ends the countdown: the label returns to plain
        // resend text and the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("重新发送".equals(text(send)) && send.isClickable());
        String code = TestSupport.server().codeFor(phone);
        set(up, R.id.et_registerPassword, "secret1");
        set(up, R.id.et_registerVerificationCode, code + "9");
        click(up, R.id.tv_registerStart);
        TestSupport.waitUntil(up.failDialog::isShowing);
        set(up, R.id.et_registerVerificationCode, code);
        click(up, R.id.tv_registerStart);
        TestSupport.waitUntil(up.successDialog::isShowing);
        // After a successful sign-up a login page is on top, and the new password must log in
        // there.
        LogonFragment logon = top(LogonFragment.class);
        submit(logon, phone, "secret1");
        TestSupport.waitUntil(logon.successDialog::isShowing);
    }

    @Test
    public void signUpCodeForARegisteredPhoneFailsAndThePageGoesOn() {
        // The phone is already registered, so the code request fails with a toast; the countdown
        // still starts and the wait dialog is closed.
        String taken = newAccount();
        click(openLogon(), R.id.tv_logonJumpRegistered);
        SignUpFragment up = top(SignUpFragment.class);
        set(up, R.id.et_registerPhone, taken);
        click(up, R.id.btn_registerVerificationCodeSend);
        TestSupport.waitUntil(() -> "验证码发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(up.waitDialog.isShowing());
        assertTrue(text(up, R.id.btn_registerVerificationCodeSend).startsWith("重新发送("));
        // A fresh number then gets a code on the same page, so the earlier failure did not leave
        // the page stuck.
        String phone = String.format("137%08d", ++phones);
        set(up, R.id.et_registerPhone, phone);
        click(up, R.id.btn_registerVerificationCodeSend);
        TestSupport.waitUntil(() -> TestSupport.server().codeFor(phone) != null);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        String phone = newAccount();
        click(openLogon(), R.id.tv_logonJumpForgetPassword);
        // ResetPasswordFragment is assigned to its RegisterFragment type and uses the same view
        // ids and dialogs.
        RegisterFragment reset = top(ResetPasswordFragment.class);
        assertEquals("忘记密码", text(reset, R.id.tv_topTitle));
        click(reset, R.id.btn_registerVerificationCodeSend);
        TestSupport.waitUntil(reset.failDialog::isShowing);
        TestSupport.waitUntil(() -> !reset.failDialog.isShowing());
        set(reset, R.id.et_registerPhone, phone);
        click(reset, R.id.btn_registerVerificationCodeSend);
        TestSupport.waitUntil(() -> TestSupport.server().codeFor(phone) != null);
        set(reset, R.id.et_registerPassword, "newpass9");
        set(reset, R.id.et_registerVerificationCode, TestSupport.server().codeFor(phone));
        click(reset, R.id.tv_registerStart);
        TestSupport.waitUntil(reset.successDialog::isShowing);
        LogonFragment logon = top(LogonFragment.class);
        // After the reset the old password is refused and only the new one succeeds.
        submit(logon, phone, TestSupport.PASSWORD);
        TestSupport.waitUntil(logon.failDialog::isShowing);
        TestSupport.waitUntil(() -> !logon.failDialog.isShowing());
        submit(logon, phone, "newpass9");
        TestSupport.waitUntil(logon.successDialog::isShowing);
    }

    @Test
    public void countsAndFollowedComments() throws Exception {
        TestSupport.signUpAndLogin();
        CommentApi comments = services().getCommentApi();
        comments.sendComment("关注的");
        comments.sendComment("同一作者的");
        // following one comment follows its author: both of this user's comments, none of the others
        CommentAllBean.DataBean followed = comments.getAllComments("1", "1").getData().get(0);
        // The follow is tied to the logged-in user's id and the first comment of the first page.
        comments.addAttention(local().getId(), followed);
        // Two collections over HTTP, so the collection label is expected to read 2.
        collect("1");
        collect("2");
        openMina();
        // The counters fill asynchronously; waiting for the collection label first means the load
        // has run before the attention count is read.
        TestSupport.waitUntil(() -> "我的收藏(2)".equals(text(mina.tvMinaCollectionNum)));
        // Two, because following one comment covered both comments by the same author.
        assertEquals("2", text(mina.tvMinaAttentionNum));
        mina.getView().findViewById(R.id.ll_minaAttention).performClick();
        RecyclerView list = top(ForumMyAttentionFragment.class).rvList;
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The list from MinaFragment.commentListOf starts with the comment that was followed.
        assertEquals(followed.getId(), MinaFragment.commentListOf(mina).get(0).getId());
    }

    @Test
    public void profileSavedValuesComeBackOnTheNextLoad() {
        TestSupport.signUpAndLogin();
        openMina();
        click(mina, R.id.tv_minaInfo);
        UserInfoFragment info = top(UserInfoFragment.class);
        // Waiting until the loaded name is shown keeps the server's load from overwriting the
        // edits that follow.
        TestSupport.waitUntil(() -> local().getName().equals(text(info.etInfoName)));
        info.etInfoName.setText("老王");
        info.etInfoSex.setText("男");
        info.etInfoBirthday.setText("1990-05-06");
        click(info, R.id.tv_infoSave);
        // The success toast must appear before leaving, so the save has finished.
        TestSupport.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        click(info, R.id.ibtn_topOut);
        // Mina shows the saved name once the profile page is closed.
        TestSupport.waitUntil(() -> "老王".equals(text(mina.tvMinaName)));
        click(mina, R.id.tv_minaInfo);
        UserInfoFragment again = top(UserInfoFragment.class);
        // A new UserInfoFragment has to load the saved values from the server, so all three fields
        // are checked on it.
        TestSupport.waitUntil(() -> "1990-05-06".equals(text(again.etInfoBirthday)));
        assertEquals("老王", text(again.etInfoName));
        assertEquals("男", text(again.etInfoSex));
    }

    @Test
    public void collectionsListAndToggle() throws Exception {
        TestSupport.signUpAndLogin();
        collect("3");
        openMina();
        click(mina, R.id.tv_minaCollectionNum);
        RecyclerView list = top(UserCollectionFragment.class).rvList;
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The button starts selected because every item in this list is a collected one.
        View button = holder(list, 0).findViewById(R.id.ibtn_videoCollection);
        assertTrue(button.isSelected());
        // Unselecting removes the only collection on the server; selecting again brings back id 3.
        button.performClick();
        TestSupport.waitUntil(() -> !button.isSelected());
        assertTrue(services().getCollectionApi().getAllCollections("1", "20").isEmpty());
        button.performClick();
        TestSupport.waitUntil(button::isSelected);
        assertEquals("3", services().getCollectionApi().getAllCollections("1", "20").get(0).getId());
    }

    @Test
    public void myCommentsPagedAndLongPressDeletes() {
        TestSupport.signUpAndLogin();
        // Twenty-one comments (0 to 20), one more than the 20 items the first page shows.
        for (int i = 0; i <= 20; i++) {
            services().getCommentApi().sendComment("我的第" + i + "条");
        }
        openMina();
        click(mina, R.id.tv_minaComment);
        ForumMyCommentFragment mine = top(ForumMyCommentFragment.class);
        RecyclerView list = mine.rvList;
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // waitUntil keeps calling autoLoadMore until it returns true, meaning a load actually
        // started.
        TestSupport.waitUntil(mine.srlListLoad::autoLoadMore);
        // The second page adds the 21st comment.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 21);
        // A third load gets nothing and ends with the no-more toast.
        TestSupport.waitUntil(mine.srlListLoad::autoLoadMore);
        TestSupport.waitUntil(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        // The first item's id is read before the long press deletes it, then must be absent from
        // the user's first 100 comments on the server.
        String id = ForumMyCommentFragment.getCommentList(mine).get(0).getId();
        holder(list, 0).performLongClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(services().getCommentApi().getMyComments("1", "100").stream().noneMatch(c -> c.getId().equals(id)));
    }

    @Test
    public void logoutReturnsMineToLoggedOut() {
        TestSupport.signUpAndLogin();
        openMina();
        // Waiting for the name means the logged-in page is loaded before logout is tapped.
        TestSupport.waitUntil(() -> local().getName().equals(text(mina.tvMinaName)));
        click(mina, R.id.tv_minaLogout);
        // After logout the collection label resets to zero, the name label returns to the login
        // prompt, the logout button is gone and no user info remains.
        TestSupport.waitUntil(() -> "我的收藏(0)".equals(text(mina.tvMinaCollectionNum)));
        assertEquals("点击登录", text(mina.tvMinaName));
        assertEquals(View.GONE, mina.tvMinaLogout.getVisibility());
        assertNull(services().getUserApi().getUserInfo());
        // Tapping a counter while logged out opens the login page.
        click(mina, R.id.tv_minaCollectionNum);
        assertNotNull(top(LogonFragment.class));
    }

    /**
     * Registers an account through the user API without the UI, reading the issued code back from
     * the server's record; the user stays logged out and only the phone is returned.
     */
    private String newAccount() {
        String phone = String.format("138%08d", ++phones);
        TestSupport.server();
        services().getUserApi().sendVerificationCode(phone, true);
        services().getUserApi().register(phone, TestSupport.PASSWORD, TestSupport.server().codeFor(phone));
        return phone;
    }

    /**
     * Launches a new activity on each call and taps the fourth tab (index 3), then polls until the
     * Mina page exists and its collection label has text, which shows its first load has run.
     */
    private void openMina() {
        activity = TestSupport.launch();
        ((ViewGroup) activity.findViewById(R.id.qts_mainTab)).getChildAt(3).performClick();
        TestSupport.waitUntil(() -> {
            for (Fragment f : MainFragment.getInstance().getChildFragmentManager().getFragments()) {
                // The last MinaFragment in the list wins; if none is present the earlier value is
                // kept.
                mina = f instanceof MinaFragment ? (MinaFragment) f : mina;
            }
            return mina != null && mina.tvMinaCollectionNum.length() > 0;
        });
    }

    /**
     * Expects the logged-out state, where the name label shows the login prompt and tapping it
     * opens the login page.
     */
    private LogonFragment openLogon() {
        openMina();
        assertEquals("点击登录", text(mina.tvMinaName));
        click(mina, R.id.tv_minaName);
        return top(LogonFragment.class);
    }

    /** The shown page of that type on top of the activity, once its view exists. */
    private <T extends Fragment> T top(Class<T> type) {
        // One-element array so the lambda can store a result; the last matching, shown fragment
        // with a view in getFragments order is kept.
        Fragment[] found = new Fragment[1];
        TestSupport.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                found[0] = type.isInstance(f) && !f.isHidden() && f.getView() != null ? f : found[0];
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void submit(LogonFragment logon, String phone, String password) {
        set(logon, R.id.et_loginPhone, phone);
        set(logon, R.id.et_loginPassword, password);
        click(logon, R.id.tv_logonStart);
    }

    private static void set(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        TestSupport.waitUntil(() -> true);
    }

    private static String text(Fragment f, int id) {
        return text((TextView) f.getView().findViewById(id));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Measures and lays out the list at 480 by 2000 pixels so holders exist for the laid-out
     * positions; a position outside that area gives a null holder and itemView then throws.
     */
    private static View holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Posts to the collect endpoint with the stored token and user id; the response is only
     * closed. A user must be logged in first, or local() holds no token and id.
     */
    private static void collect(String videoId) throws Exception {
        OkGo.<String>post(ServerConfig.baseUrl + "video/collect").params("token", local().getToken())
                .params("user_id", local().getId()).params("article_id", videoId).execute().close();
    }

    private static ServiceManager services() {
        return MyApp.getInstance().getServiceManager();
    }

    private static LocalUserInfo local() {
        return services().getLocalInfo();
    }
}
