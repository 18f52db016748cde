/*
 * Keeps the square fragment's tab strip in step with its pager. When a page is selected, it moves
 * the tab indicator to that position, enlarges that tab's title, and sets every other title to the
 * normal size. Sizes are in sp. The scroll callbacks do nothing.
 */
package app.ui.account;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;

import java.util.ArrayList;

/**
 * 已选择页面Listener
 */
public class SquareTabPageListener implements ViewPager.OnPageChangeListener {
    public final SquareFragment fragment;
    /**
     * Only its size is read, one title view per entry, indexed from 0 to size minus 1.
     */
    public final ArrayList tabs;
    public final float selectedTextSize;
    public final float normalTextSize;

    public SquareTabPageListener(SquareFragment fragment, ArrayList tabs, float selectedTextSize, float normalTextSize) {
        this.fragment = fragment;
        this.tabs = tabs;
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.ctlSquareTab.setCurrentTab(position);
        // Every tab is resized on each selection. For example, selecting position 2 of 3 tabs sets
        // tab 2 to selectedTextSize and tabs 0 and 1 to normalTextSize, so the previously selected
        // tab shrinks back.
        for (int i = 0; i < tabs.size(); i++) {
            TextView tabView = fragment.ctlSquareTab.getTitleView(i);
            if (i == position) {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
            } else {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
