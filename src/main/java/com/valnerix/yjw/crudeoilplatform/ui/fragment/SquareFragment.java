/*
 * Builds a two-tab page: a view pager holding a forum page and a selection page, and a tab bar
 * with two titles. SquareTabListener gets this fragment, and SquareTabPageListener also gets the
 * tab list and the sizes 18 and 15 sp. The sizes set right after give tab 0 the larger text at the
 * start, matching the pager's first page.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;
import app.ui.account.ForumFragment;
import app.ui.account.SquarePagerAdapter;
import app.ui.account.SquareTabListener;
import app.ui.account.SquareTabPageListener;

import java.util.ArrayList;

/**
 * 广场 (主页第三个分页): 论坛与精选两个选项卡
 */
public class SquareFragment extends BaseFragment {
    public CommonTabLayout ctlSquareTab;
    public ViewPager vpSquareTabFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        ctlSquareTab = view.findViewById(R.id.ctl_squareTab);
        vpSquareTabFragment = view.findViewById(R.id.vp_squareTabFragment);
        // The child fragment manager is used because the two pages live inside this fragment.
        vpSquareTabFragment.setAdapter(new SquarePagerAdapter(this, getChildFragmentManager(),
                new Fragment[]{new ForumFragment(), new CarefulSelectionFragment()}));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // The tab order must match the pages array: index 0 is the forum page and index 1 is the
        // selection page.
        tabs.add(new MyTabEntity("论坛"));
        tabs.add(new MyTabEntity("精选"));
        ctlSquareTab.setTabData(tabs);
        ctlSquareTab.setOnTabSelectListener(new SquareTabListener(this));
        vpSquareTabFragment.addOnPageChangeListener(new SquareTabPageListener(this, tabs, 18, 15));
        ctlSquareTab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ctlSquareTab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }
}
