// Stand-in for QMUI 1.x's QMUITabSegment (QMUI 2.0.1, the one served, lacks it): a row of icon+text tabs bound to a ViewPager; the selected tab shows its selected icon and colour.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class QMUITabSegment extends LinearLayout {

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selectedIndex;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        select(selectedIndex);
        return this;
    }

    /**
     * useAdapterTitle is ignored in this stub, so tab text comes only from addTab; in QMUI a true
     * value builds the tabs from the pager adapter's page titles.
     */
    public void setupWithViewPager(final ViewPager pager, boolean useAdapterTitle) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> pager.setCurrentItem(position, false));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int selected) {
        selectedIndex = selected;
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean on = i == selected;
            TextView view = (TextView) getChildAt(i);
            view.setTextColor(on ? tab.selectedColor : tab.normalColor);
            view.setCompoundDrawablesWithIntrinsicBounds(null, on ? tab.selectedIcon : tab.normalIcon, null, null);
        }
    }

    public static class Tab {
        final Drawable normalIcon;
        final Drawable selectedIcon;
        final String text;
        int normalColor = 0xFF666666;
        int selectedColor = 0xFF618ADF;

        /**
         * dynamicChangeIconColor is ignored in this stub, so both drawables are always drawn as
         * given; in QMUI a true value tints the icon with the tab's text colours.
         */
        public Tab(Drawable normalIcon, Drawable selectedIcon, String text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }
}
