/*
 * Keeps the careful-selection tab strip in step with its pager. When the pager settles on a page,
 * onPageSelected marks the matching tab as current and then resizes every title in sp. The scroll
 * callbacks are empty, so only a finished selection changes the tabs and partial swipes leave them
 * alone.
 */
package app.ui.account;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

import java.util.ArrayList;

/**
 * 精选页的页面切换监听器
 */
public class CarefulSelectionPageChangeListener implements ViewPager.OnPageChangeListener {

    private final CarefulSelectionFragment fragment;
    private final ArrayList tabs;
    private final float selectedTextSize;
    private final float unselectedTextSize;

    // 通过总构造器定义
    public CarefulSelectionPageChangeListener(CarefulSelectionFragment mFragment,
                                              ArrayList tabs, float selectedTextSize,
                                              float unselectedTextSize) {
        this.fragment = mFragment;
        this.tabs = tabs;
        this.selectedTextSize = selectedTextSize;
        this.unselectedTextSize = unselectedTextSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 设置指定选项卡
        fragment.ctlCarefulSelectionTab.setCurrentTab(position);
        // 设置选项卡字体大小
        for (int i = 0; i < tabs.size(); i++) {
            // The tabs list only sets how many titles to visit; the title views come from the
            // fragment's tab layout, looked up by index from 0 to tabs.size() - 1.
            TextView currentTabView = fragment.ctlCarefulSelectionTab.getTitleView(i);
            // Exactly one title ends up large after each call; for example, with three tabs and
            // position 1, tab 1 gets selectedTextSize while tabs 0 and 2 get unselectedTextSize.
            if (i == position) {
                currentTabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
            } else {
                currentTabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
