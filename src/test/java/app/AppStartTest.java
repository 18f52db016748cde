package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valnerix.yjw.crudeoilplatform.ui.activity.MainActivity;
import com.yuanyou.yjw.crudeoilplatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README's start command): the main screen with its four tabs and the home page
 * filled from the backend stand-in; each tab, selected, shows its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsMainScreenWithHomeFilledAndEachTabItsPage() {
        MainActivity activity = TestSupport.launch();
        View root = activity.findViewById(android.R.id.content);
        TestSupport.waitUntil(() -> TestSupport.screen(root, "").contains("#tv_homeNewsFlash \"")
                && activity.findViewById(R.id.pb_homeBannerLoad).getVisibility() != View.VISIBLE);
        System.out.println(TestSupport.screen(root, ""));
        ViewGroup tabs = activity.findViewById(R.id.qts_mainTab);
        ViewPager pager = activity.findViewById(R.id.vp_mainTabFragments);
        String shown = TestSupport.screen(tabs, "");
        for (String title : new String[]{"首页", "视频", "广场", "我的"}) {
            assertTrue(shown.contains(title));
        }
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            TestSupport.waitUntil(() -> true);
            assertEquals(i, pager.getCurrentItem());
            // the selected tab's own page is the one scrolled into view
            assertEquals(pager.getScrollX(), pages.getItem(i).getView().getLeft());
        }
    }
}
