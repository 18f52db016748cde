/*
 * Keeps the tab bar in step with the news pager. When a page is selected, it moves the tab bar to
 * that index and resizes every tab title so only the selected one stands out. The scroll callbacks
 * are deliberately empty.
 */
package app.ui.account;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import java.util.ArrayList;

public final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeFragment fragment;
    public final ArrayList fragments;

    public NewsPageChangeListener(HomeFragment homeFragment, ArrayList arrayList) {
        this.fragment = homeFragment;
        this.fragments = arrayList;
    }

    @Override
    public void onPageSelected(int i) {
        CommonTabLayout ctl_homeNewsTab = (CommonTabLayout) this.fragment.findView(R.id.ctl_homeNewsTab);
        ctl_homeNewsTab.setCurrentTab(i);
        // The loop is bounded by the fragment list, so it assumes the tab bar has at least that
        // many titles. For example, selecting page 2 of 3 enlarges title 2 and sets titles 0 and 1
        // to the small size.
        int size = this.fragments.size();
        // Enlarge the selected tab's title
        for (int i2 = 0; i2 < size; i2++) {
            TextView tabTitle = ((CommonTabLayout) this.fragment.findView(R.id.ctl_homeNewsTab)).getTitleView(i2);
            if (i2 == i) {
                // The selected title is 21sp and the others are 14sp.
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
            } else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }
        }
    }

    /**
     * Scroll progress is not needed; only the final selection changes the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
