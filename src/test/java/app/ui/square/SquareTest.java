/*
 * Drives the 广场 tab through Robolectric: openSquare launches MainActivity when none exists and
 * taps its third tab, and the static helpers find SquareFragment among MainFragment's children,
 * ForumFragment inside it and the forum's RecyclerView. Tests that need a logged-in user launch
 * and sign up first, so openSquare reuses that activity. Each step polls with
 * TestSupport.waitUntil, and follow state is read back from the attention table through the
 * service manager's DAO session.
 */
package app.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;
import com.valnerix.yjw.llxbhutil.entity.db.UserAttentionTable;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.TestSupport;
import app.service.api.CommentApi;
import app.ui.account.ForumFragment;
import app.ui.account.MainFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The 广场 tab from the app's start: its tabs and pager, the forum list, follow, replies, new comments.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    /**
     * Null until a test or openSquare launches the activity; openSquare checks it to avoid
     * launching twice.
     */
    private MainActivity activity;

    @Test
    public void tabsAndPagerFollowEachOther() {
        SquareFragment square = openSquare();
        // Tapping the second title moves the pager, and the selected title is drawn larger than
        // the other.
        square.ctlSquareTab.getTitleView(1).performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals(1, square.vpSquareTabFragment.getCurrentItem());
        assertTrue(size(square.ctlSquareTab, 1) > size(square.ctlSquareTab, 0));
        // The nested tab bar inside the selection page behaves the same way.
        CarefulSelectionFragment selection = find(square.getChildFragmentManager(), CarefulSelectionFragment.class);
        selection.ctlCarefulSelectionTab.getTitleView(1).performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals(1, selection.vpCarefulSelectionTabFragment.getCurrentItem());
        // Moving both pagers back by code must also move the larger title back, so the tabs follow
        // the pager and not only taps.
        selection.vpCarefulSelectionTabFragment.setCurrentItem(0);
        square.vpSquareTabFragment.setCurrentItem(0);
        TestSupport.waitUntil(() -> true);
        assertTrue(size(selection.ctlCarefulSelectionTab, 0) > size(selection.ctlCarefulSelectionTab, 1));
        assertTrue(size(square.ctlSquareTab, 0) > size(square.ctlSquareTab, 1));
    }

    @Test
    public void forumLoadsPageOneWhenShownThenAppendsUntilNoMore() {
        // Launching before login lets openSquare reuse this activity with the user already logged
        // in.
        activity = TestSupport.launch();
        TestSupport.signUpAndLogin();
        // Twenty-one comments, one more than the 20 on the first page.
        for (int i = 0; i <= 20; i++) {
            assertTrue(api().sendComment("第" + i + "条"));
        }
        openSquare();
        TestSupport.waitUntil(() -> count() == 20);
        // Newest first: position 0 holds the last one sent.
        assertEquals("第20条", itemText(0, R.id.tv_commentContent));
        TestSupport.refreshesOnTheMainThread(forum().getView().findViewById(R.id.srl_listLoad), ForumFragment.getComments(forum()));
        // Cleared so only a toast from these loads can end the loop.
        ShadowToast.reset();
        int before;
        // Loads until a round adds nothing; each round waits for more items or the no-more toast.
        // On exit before equals the final count, which must exceed the first page's 20. last is a
        // copy because the lambda needs an unchanging value.
        do {
            before = count();
            loadMore();
            int last = before;
            TestSupport.waitUntil(() -> count() > last || "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        } while (count() > before);
        assertTrue(before > 20);
    }

    @Test
    public void followTogglesInTheLocalTableForTheLoggedInUser() {
        activity = TestSupport.launch();
        TestSupport.signUpAndLogin();
        openSquare();
        TestSupport.waitUntil(() -> count() > 0);
        // Requires the forum list to be filled, as item 0 must be laid out.
        TextView follow = item(0).findViewById(R.id.tv_commentUserAttention);
        follow.performClick();
        TestSupport.waitUntil(follow::isSelected);
        assertEquals("已关注", follow.getText().toString());
        // One row, and it belongs to the logged-in user; the second tap deletes it again.
        List<UserAttentionTable> rows = attentions();
        assertEquals(1, rows.size());
        assertEquals(MyApp.getInstance().getServiceManager().getLocalInfo().getId(), rows.get(0).getUserId());
        follow.performClick();
        TestSupport.waitUntil(() -> !follow.isSelected());
        assertTrue(attentions().isEmpty());
    }

    @Test
    public void followWithoutLoginShowsToastAndKeepsNothing() {
        // No login here, so openSquare launches the activity itself.
        openSquare();
        TestSupport.waitUntil(() -> count() > 0);
        TextView follow = item(0).findViewById(R.id.tv_commentUserAttention);
        follow.performClick();
        TestSupport.waitUntil(() -> true);
        // Logged out, the follow tap only gives a toast, leaves the view unselected and writes no
        // row.
        assertEquals("亲，你还未登录呢", ShadowToast.getTextOfLatestToast());
        assertFalse(follow.isSelected());
        assertTrue(attentions().isEmpty());
    }

    @Test
    public void tapCommentShowsRepliesAndSendingAReplyListsIt() {
        activity = TestSupport.launch();
        TestSupport.signUpAndLogin();
        // The only comment sent, so it is at position 0 on the forum.
        assertTrue(api().sendComment("有回复的评论"));
        openSquare();
        TestSupport.waitUntil(() -> count() > 0);
        item(0).performClick();
        // Opening a comment loads its replies; with none yet, the no-more toast appears.
        TestSupport.waitUntil(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        ForumReplyFragment reply = find(activity.getSupportFragmentManager(), ForumReplyFragment.class);
        assertEquals("有回复的评论", reply.tvReplyCommentContent.getText().toString());
        reply.etReplyMyContent.setText("我的回复");
        reply.getView().findViewById(R.id.tv_replySend).performClick();
        // After sending, the single reply is listed and the input is cleared; its text is in the
        // holder's android.R.id.text2 view.
        TestSupport.waitUntil(() -> reply.rvReplyList.getAdapter().getItemCount() == 1);
        assertEquals("", reply.etReplyMyContent.getText().toString());
        assertEquals("我的回复", text(holder(reply.rvReplyList, 0), android.R.id.text2));
    }

    @Test
    public void releaseCommentClearsFieldAndIsListedAfterRefresh() {
        activity = TestSupport.launch();
        TestSupport.signUpAndLogin();
        openSquare();
        TestSupport.waitUntil(() -> count() > 0);
        forum().getView().findViewById(R.id.tv_forumReleaseComment).performClick();
        TestSupport.waitUntil(() -> find(activity.getSupportFragmentManager(), ForumReleaseCommentFragment.class) != null);
        ForumReleaseCommentFragment release = find(activity.getSupportFragmentManager(), ForumReleaseCommentFragment.class);
        release.etCommentContent.setText("新发表的评论");
        release.getView().findViewById(R.id.tv_commentRelease).performClick();
        // A successful release clears the field and replaces the hint.
        TestSupport.waitUntil(() -> release.etCommentContent.getText().length() == 0);
        assertEquals("发布成功, 请选择退出或再次发布您的意见", release.etCommentContent.getHint().toString());
        release.getView().findViewById(R.id.ibtn_topOut).performClick();
        // Back on the forum, a refresh must put the new comment at position 0.
        TestSupport.waitUntil(((SmartRefreshLayout) forum().getView().findViewById(R.id.srl_listLoad))::autoRefresh);
        TestSupport.waitUntil(() -> "新发表的评论".equals(itemText(0, R.id.tv_commentContent)));
    }

    private SquareFragment openSquare() {
        if (activity == null) {
            activity = TestSupport.launch();
        }
        ((ViewGroup) activity.findViewById(R.id.qts_mainTab)).getChildAt(2).performClick();
        // Both fragments are created asynchronously after the tap, so the wait covers each being
        // added and having a view.
        TestSupport.waitUntil(() -> forum() != null && forum().getView() != null);
        return square();
    }

    private static SquareFragment square() {
        return find(MainFragment.getInstance().getChildFragmentManager(), SquareFragment.class);
    }

    private static ForumFragment forum() {
        // Null while SquareFragment is not yet added, so polls can call it early.
        return square() == null ? null : find(square().getChildFragmentManager(), ForumFragment.class);
    }

    /**
     * Returns the first match in getFragments order, or null when none is added.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static float size(CommonTabLayout tabs, int i) {
        // Text size in pixels, compared only between titles of one tab bar.
        return tabs.getTitleView(i).getTextSize();
    }

    private static CommentApi api() {
        return MyApp.getInstance().getServiceManager().getCommentApi();
    }

    private static List<UserAttentionTable> attentions() {
        // Loads every row in the table, whatever the user.
        return MyApp.getInstance().getServiceManager().daoSession.getUserAttentionTableDao().loadAll();
    }

    private static RecyclerView list() {
        return forum().getView().findViewById(R.id.rv_list);
    }

    private static int count() {
        return list().getAdapter().getItemCount();
    }

    private static void loadMore() {
        TestSupport.waitUntil(((SmartRefreshLayout) forum().getView().findViewById(R.id.srl_listLoad))::autoLoadMore);
    }

    private static View item(int position) {
        return holder(list(), position);
    }

    private static String itemText(int position, int id) {
        // Null while the list is shorter than the position, so polling lambdas do not hit a
        // missing holder.
        return count() > position ? text(item(position), id) : null;
    }

    /**
     * Same layout as the Mine tests: 480 by 2000 pixels, so a position outside that area gives a
     * null holder.
     */
    private static View holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
