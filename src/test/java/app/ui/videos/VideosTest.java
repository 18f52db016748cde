/*
 * Drives the 视频 tab: openVideos launches MainActivity, optionally signs a user up and in, taps the
 * second main tab and waits until VideosFragment shows three items with more than one row laid
 * out. The helpers address rows by child index of the RecyclerView, so button(1, ...) is the
 * second laid-out row. Laud and collect are checked on the buttons' selected flag, the counter
 * text, the server's collection list and the latest dialog.
 */
package app.ui.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.TestSupport;
import app.ui.account.MainFragment;
import app.ui.account.VideosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The 视频 tab from the app's start: the list, refresh, load more, laud and collect.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Toast expected when laud or collect is pressed while logged out.
     */
    private static final String FAIL = "操作失败,请稍后再试,多次失败请尝试重新登录";
    /**
     * Set by openVideos; every helper below reads through it.
     */
    private VideosFragment videos;

    @Test
    public void listsVideosAndLoadMoreOnAnEmptyPageSaysNoMore() {
        // Logged out; three items are already listed when this returns.
        openVideos(false);
        assertEquals("三分钟看懂原油期货", text(0, R.id.tv_videoTitle));
        assertEquals("2024-05-01", text(0, R.id.tv_videoTime));
        TestSupport.refreshesOnTheMainThread(refreshLayout(), VideosFragment.dataListOf(videos));
        // Cleared so the wait below only matches a toast from the load-more.
        ShadowToast.reset();
        TestSupport.waitUntil(refreshLayout()::autoLoadMore);
        TestSupport.waitUntil(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        // An empty next page leaves the three items in place.
        assertEquals(3, list().getAdapter().getItemCount());
    }

    @Test
    public void laudAndCollectToggleForTheUserAndAreRefusedWithoutLogin() {
        openVideos(true);
        View laud = button(1, R.id.ibtn_videoLaud);
        View collect = button(1, R.id.ibtn_videoCollection);
        laud.performClick();
        TestSupport.waitUntil(laud::isSelected);
        // The latest dialog after the laud is the loading dialog, and it must already be closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals("1 赞", text(1, R.id.tv_videoLaudNum));
        collect.performClick();
        TestSupport.waitUntil(collect::isSelected);
        assertFalse(loading.isShowing());
        // The second video is the server's first collection.
        assertEquals("原油库存数据怎么看", collections().get(0).getTitle());
        laud.performClick();
        TestSupport.waitUntil(() -> !laud.isSelected() && "0 赞".equals(text(1, R.id.tv_videoLaudNum)));
        collect.performClick();
        TestSupport.waitUntil(() -> !collect.isSelected());
        assertTrue(collections().isEmpty());
        // Lauded again so the server keeps one laud after logout.
        laud.performClick();
        TestSupport.waitUntil(laud::isSelected);
        // logged out, a refresh shows the backend's list without this user's states
        MyApp.getInstance().getServiceManager().getLocalInfo().clearLocalInfo();
        TestSupport.waitUntil(refreshLayout()::autoRefresh);
        TestSupport.waitUntil(() -> !button(1, R.id.ibtn_videoLaud).isSelected());
        // Logged out, the button is unselected, yet the count still shows the server's one laud.
        assertEquals("1 赞", text(1, R.id.tv_videoLaudNum));
        // Each action on the first row while logged out must show FAIL, stay unselected and leave
        // no dialog open.
        for (int id : new int[]{R.id.ibtn_videoLaud, R.id.ibtn_videoCollection}) {
            ShadowToast.reset();
            button(0, id).performClick();
            TestSupport.waitUntil(() -> FAIL.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(button(0, id).isSelected());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    private void openVideos(boolean login) {
        TestSupport.launch();
        if (login) {
            TestSupport.signUpAndLogin();
        }
        MainFragment main = MainFragment.getInstance();
        ((android.view.ViewGroup) main.getViewById(R.id.qts_mainTab)).getChildAt(1).performClick();
        TestSupport.waitUntil(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof VideosFragment) {
                    videos = (VideosFragment) f;
                }
            }
            // getChildCount() > 1 ensures the second row is laid out before button(1, ...) reads
            // it.
            return videos != null && list() != null && list().getAdapter().getItemCount() == 3 && list().getChildCount() > 1;
        });
    }

    private java.util.List<CollectionAllBean.DataBean> collections() {
        // First page of ten collections for the logged-in user.
        return MyApp.getInstance().getServiceManager().getCollectionApi().getAllCollections("1", "10");
    }

    private SmartRefreshLayout refreshLayout() {
        return (SmartRefreshLayout) videos.getViewById(R.id.srl_listLoad);
    }

    private RecyclerView list() {
        return (RecyclerView) videos.getViewById(R.id.rv_list);
    }

    private View button(int item, int id) {
        // Child index of the laid-out rows, not an adapter position.
        return list().getChildAt(item).findViewById(id);
    }

    private String text(int item, int id) {
        return ((TextView) button(item, id)).getText().toString();
    }
}
