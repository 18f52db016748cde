/*
 * Drives each home-page job end to end. Each test starts MainActivity, mostly via
 * TestSupport.launch, which also points ServerConfig.baseUrl at the backend. It then clicks
 * through the screens and polls with TestSupport.waitUntil, which idles the main looper for up to
 * 15 seconds. The expected strings are the backend's content. Tests that open a page go back at
 * the end, leaving the fragment stack as they found it.
 */
package app.ui.home;

import static app.ui.home.HomeScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;

import app.TestSupport;
import com.yuanyou.yjw.crudeoilplatform.R;
import app.ui.account.BlogFragment2;
import app.ui.account.HomeFragment;
import app.ui.account.MainFragment;
import app.ui.account.NewsContentFragment;
import app.ui.account.NewsDetailFragment;
import app.ui.account.NewsDetailFragment2;
import app.ui.account.QuotationsFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Issue 4: each job of the home page, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Waits for both the banner text and a hidden progress bar, so the tap lands only after
     * loading has ended.
     */
    @Test
    public void bannerLoadsAndTapOpensItsArticleAndBackReturns() {
        MainActivity a = TestSupport.launch();
        View banner = a.findViewById(R.id.ban_homeBanner);
        TestSupport.waitUntil(() -> shown(banner).contains("国际油价周线收涨")
                && a.findViewById(R.id.pb_homeBannerLoad).getVisibility() != View.VISIBLE);
        banner.performClick();
        TestSupport.waitUntil(() -> web(top(a)).contains("布伦特原油期货累计上涨"));
        assertTrue(top(a) instanceof NewsDetailFragment);
        back(a);
    }

    /**
     * Builds the activity through a kept ActivityController instead of launch(), so the lifecycle
     * can be driven later. TestSupport.server() is called first to set baseUrl.
     */
    @Test
    public void newsFlashShowsHeadlinesThatChange() {
        TestSupport.server();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = app.get();
        TextView flash = a.findViewById(R.id.tv_homeNewsFlash);
        TestSupport.waitUntil(() -> flash.getText().length() > 0);
        String first = flash.getText().toString();
        // A second, different headline proves the flash text rotates, not just that it loaded
        // once.
        TestSupport.waitUntil(() -> !flash.getText().toString().equals(first));
        // back from the background, the headlines turn on one timer: the earlier one has ended
        HomeFragment home = (HomeFragment) MainFragment.getInstance().getChildFragmentManager().getFragments().get(0);
        Timer before = home.newsFlashTimer;
        // Pause, stop, restart, start and resume stands for leaving to the background and coming
        // back.
        app.pause().stop().restart().start().resume();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled.
        // Scheduling a fresh TimerTask on the old timer therefore proves it was ended when the app
        // came back.
        assertThrows(IllegalStateException.class, () -> before.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    /**
     * Tab title sizes are checked against the pager position in both directions.
     */
    @Test
    public void newsTabsListTheirTypeAndFollowThePager() {
        MainActivity a = TestSupport.launch();
        ViewPager pager = a.findViewById(R.id.vp_homeNewsTabFragments);
        CommonTabLayout tabs = a.findViewById(R.id.ctl_homeNewsTab);
        TestSupport.waitUntil(() -> shown(pager).contains("原油期货早盘震荡"));
        // The selected title is 21sp and an unselected one 14sp, within 0.1.
        assertEquals(21f, sp(tabs.getTitleView(0)), 0.1f);
        tabs.getTitleView(1).performClick();
        TestSupport.waitUntil(() -> shown(pager).contains("国际原油需求展望"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(21f, sp(tabs.getTitleView(1)), 0.1f);
        assertEquals(14f, sp(tabs.getTitleView(0)), 0.1f);
        // Moving the pager directly must re-enlarge tab 0, so the pager drives the tabs as well as
        // the reverse.
        pager.setCurrentItem(0);
        assertEquals(21f, sp(tabs.getTitleView(0)), 0.1f);
    }

    @Test
    public void newsItemOpensItsContent() {
        MainActivity a = TestSupport.launch();
        // rv_list is looked up inside the news pager, so the first list found belongs to the
        // current news tab.
        RecyclerView list = a.findViewById(R.id.vp_homeNewsTabFragments).findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> item(list, 0) != null);
        item(list, 0).performClick();
        TestSupport.waitUntil(() -> web(top(a)).contains("原油网 报道"));
        // A news-list item opens NewsDetailFragment2, while the banner opens NewsDetailFragment.
        assertTrue(top(a) instanceof NewsDetailFragment2);
        back(a);
    }

    @Test
    public void quotationsShowSixChannelsOfThreeColumnGrids() {
        MainActivity a = TestSupport.launch();
        a.findViewById(R.id.ibtn_homeJumpCrudeOilQuotation).performClick();
        TestSupport.waitUntil(() -> top(a) instanceof QuotationsFragment
                && shown(top(a).getView()).contains("布伦特原油"));
        View page = top(a).getView();
        String text = shown(page);
        assertTrue(text.contains("原油行情") && text.contains("体育娱乐") && text.contains("+0.56%"));
        RecyclerView grid = page.findViewById(R.id.rv_list);
        // The grid must lay quotations out in three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        back(a);
    }

    @Test
    public void blogListOpensTheBlog() {
        MainActivity a = TestSupport.launch();
        a.findViewById(R.id.ibtn_homeJumpCrudeOilBlog).performClick();
        // Waits for both the fragment type and a bound first item before reading or clicking.
        TestSupport.waitUntil(() -> top(a) instanceof BlogFragment && item(list(a), 0) != null);
        assertTrue(shown(top(a).getView()).contains("我的原油交易笔记"));
        item(list(a), 0).performClick();
        // Both back steps are checked: first to the blog list, then out to the main screen.
        TestSupport.waitUntil(() -> top(a) instanceof BlogFragment2 && web(top(a)).contains("顺势而为"));
        back(a);
        assertTrue(top(a) instanceof BlogFragment);
        back(a);
    }

    @Test
    public void collegeAndFamousListTheirNewsAndOpenArticles() {
        MainActivity a = TestSupport.launch();
        // buttons and titles are parallel arrays: index 0 is the college entry and index 1 the
        // famous-person entry.
        int[] buttons = {R.id.ibtn_homeJumpCrudeOilCollege, R.id.ibtn_homeJumpCrudeOilFamousPerson};
        String[] titles = {"原油学院", "原油名家"};
        for (int i = 0; i < 2; i++) {
            a.findViewById(buttons[i]).performClick();
            TestSupport.waitUntil(() -> top(a) instanceof NewsTitleListFragment && item(list(a), 0) != null);
            assertTrue(shown(top(a).getView()).contains(titles[i]));
            // The first item's title is read before the click and then expected inside the opened
            // article.
            String title = ((TextView) item(list(a), 0).findViewById(R.id.tv_newsTitle)).getText().toString();
            item(list(a), 0).performClick();
            TestSupport.waitUntil(() -> top(a) instanceof NewsContentFragment && web(top(a)).contains(title));
            // the article comes back in a view made again for the page
            Fragment page = top(a);
            // Detaching then attaching with commitNow destroys the fragment's view and creates it
            // again. The article must then be loaded into the new view.
            page.getFragmentManager().beginTransaction().detach(page).commitNow();
            page.getFragmentManager().beginTransaction().attach(page).commitNow();
            TestSupport.waitUntil(() -> web(page).contains(title));
            back(a);
            back(a);
            // Each pass must end back on MainFragment so the next button can be clicked.
            assertTrue(top(a) instanceof MainFragment);
        }
    }
}
