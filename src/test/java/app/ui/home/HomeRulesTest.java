/*
 * Checks the home pages' edge rules: a failing server, load-more past the last page, refresh
 * versus load-more order, and rise or fall marks on quotations. Tests poll with
 * TestSupport.waitUntil and read toasts through ShadowToast, resetting it first so an earlier
 * toast cannot satisfy a wait. SmartRefreshLayout's autoRefresh and autoLoadMore return false when
 * they cannot start yet, so they are retried inside waitUntil until accepted.
 */
package app.ui.home;

import static app.ui.home.HomeScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;

import app.TestSupport;
import com.yuanyou.yjw.crudeoilplatform.R;
import app.ui.account.QuotationsFragment;
import app.ui.account.QuotationsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: the rules behind the home pages: paging, empty pages, failures, rise and fall. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * baseUrl is static. The next TestSupport.launch or server() call resets it, so the broken URL
     * does not leak into later tests.
     */
    @Test
    public void serverDownShowsFlashErrorAndBannerTapSaysNoNews() {
        // a path the backend does not serve: every request fails
        ServerConfig.baseUrl = TestSupport.server().url() + "down/";
        // The activity is built directly, because TestSupport.launch would reset baseUrl to the
        // working URL.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView flash = a.findViewById(R.id.tv_homeNewsFlash);
        // The flash must show the load-failed text, and the banner spinner must have stopped
        // before the tap.
        TestSupport.waitUntil(() -> flash.getText().toString().startsWith("加载失败")
                && a.findViewById(R.id.pb_homeBannerLoad).getVisibility() != View.VISIBLE);
        a.findViewById(R.id.ban_homeBanner).performClick();
        // With no news loaded, tapping the banner only shows a toast.
        assertEquals("暂无新闻数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blogLoadMorePastTheLastPageSaysNoMoreAndKeepsTheList() {
        MainActivity a = TestSupport.launch();
        a.findViewById(R.id.ibtn_homeJumpCrudeOilBlog).performClick();
        TestSupport.waitUntil(() -> top(a) instanceof BlogFragment && list(a).getAdapter().getItemCount() == 3);
        // The blog's data list must keep its items during 1.5 seconds of background work and be
        // replaced only after the main looper runs.
        TestSupport.refreshesOnTheMainThread(((BlogFragment) top(a)).srlListLoad, BlogFragment.dataListOf((BlogFragment) top(a)));
        loadMoreUntilToast(a);
        // After the empty extra page, the adapter still holds the 3 items from the refresh.
        assertEquals(3, list(a).getAdapter().getItemCount());
    }

    @Test
    public void titleListRefreshReplacesAndLoadMoreAppendsOnlyNewPages() {
        MainActivity a = TestSupport.launch();
        a.findViewById(R.id.ibtn_homeJumpCrudeOilCollege).performClick();
        TestSupport.waitUntil(() -> top(a) instanceof NewsTitleListFragment && list(a).getAdapter().getItemCount() == 2);
        SmartRefreshLayout srl = top(a).getView().findViewById(R.id.srl_listLoad);
        // Retried until autoRefresh returns true, meaning the refresh actually started.
        TestSupport.waitUntil(srl::autoRefresh);
        ShadowToast.reset();
        // load more starts only once the refresh has ended; page 2 is empty
        TestSupport.waitUntil(srl::autoLoadMore);
        TestSupport.waitUntil(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        // Page 2 added nothing: the count stays 2 and an item from the first page is still shown.
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertTrue(shown(list(a)).contains("看懂库存数据"));
    }

    @Test
    public void quotationChangeMarksRiseButNotFall() {
        MainActivity a = TestSupport.launch();
        a.findViewById(R.id.ibtn_homeJumpCrudeOilQuotation).performClick();
        TestSupport.waitUntil(() -> top(a) instanceof QuotationsFragment && item(list(a), 1) != null);
        // Row 0 holds a rising quotation, so its change view is selected; row 1 falls and is not.
        assertTrue(item(list(a), 0).findViewById(R.id.tv_quotationChange).isSelected());
        assertFalse(item(list(a), 1).findViewById(R.id.tv_quotationChange).isSelected());
        QuotationsListFragment first = (QuotationsListFragment) top(a).getChildFragmentManager().getFragments().get(0);
        // The first channel's list must update only on the main looper, like the blog list.
        TestSupport.refreshesOnTheMainThread(first.getView().findViewById(R.id.srl_listLoad), QuotationsListFragment.getDataList(first));
        // a rising row used again for a falling quotation loses the rising mark
        RecyclerView.ViewHolder rising = list(a).findViewHolderForAdapterPosition(0);
        // Binds position 1's falling quotation into row 0's holder, standing for a recycled view.
        list(a).getAdapter().onBindViewHolder(rising, 1);
        assertFalse(rising.itemView.findViewById(R.id.tv_quotationChange).isSelected());
    }

    /**
     * Resets toasts, retries autoLoadMore until it starts, then waits for the "暂无更多" toast from an
     * empty page.
     */
    private static void loadMoreUntilToast(MainActivity a) {
        ShadowToast.reset();
        SmartRefreshLayout srl = top(a).getView().findViewById(R.id.srl_listLoad);
        TestSupport.waitUntil(srl::autoLoadMore);
        TestSupport.waitUntil(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
    }
}
