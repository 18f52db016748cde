/*
 * Builds a two-tab screen: a CommonTabLayout above a ViewPager that holds two NewsFragment pages,
 * one for each news type. Separate listeners keep the tab strip and the pager in step. The
 * page-change listener receives the tab list and two text sizes. Title 0 starts at 18 sp and title
 * 1 at 15 sp, the same two sizes given to that listener. Two top-bar buttons open other screens
 * through MainFragment's shared instance.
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
import app.ui.account.CarefulSelectionPageChangeListener;
import app.ui.account.CarefulSelectionPagerAdapter;
import app.ui.account.CarefulSelectionTabListener;
import app.ui.account.MainFragment;
import app.ui.account.NewsFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

/**
 * 精选 (广场的第二个分页): 原油学院与原油名家两个选项卡, 顶栏可发表评论、查看我的评论
 */
public class CarefulSelectionFragment extends BaseFragment {
    /**
     * Set by the view binding and set back to null when unbind runs.
     */
    public CommonTabLayout ctlCarefulSelectionTab;
    public ViewPager vpCarefulSelectionTabFragment;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_careful_selection, container, false);
        // Must run before the lines below, because it fills the tab layout and pager fields they
        // use.
        unbinder = ButterKnife.bind(this, view);
        // The order matters. Index 0 holds type "14" and pairs with tab 0, and index 1 holds type
        // "20" and pairs with tab 1.
        Fragment[] fragments = {NewsFragment.Companion.newInstance("14"), NewsFragment.Companion.newInstance("20")};
        // Uses the child fragment manager because the pages are nested inside this fragment.
        vpCarefulSelectionTabFragment.setAdapter(new CarefulSelectionPagerAdapter(this, getChildFragmentManager(), fragments));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new MyTabEntity("原油学院"));
        tabs.add(new MyTabEntity("原油名家"));
        ctlCarefulSelectionTab.setTabData(tabs);
        ctlCarefulSelectionTab.setOnTabSelectListener(new CarefulSelectionTabListener(this));
        vpCarefulSelectionTabFragment.addOnPageChangeListener(new CarefulSelectionPageChangeListener(this, tabs, 18, 15));
        // Placed after setTabData, which creates the title views read here.
        ctlCarefulSelectionTab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ctlCarefulSelectionTab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. A second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Any view other than the release button opens my comments. Only attach this handler to those
     * two buttons.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_carefulSelectionRelease) {
            MainFragment.Companion.getInstance().start(new ForumReleaseCommentFragment());
        } else {
            MainFragment.Companion.getInstance().start(new ForumMyCommentFragment());
        }
    }
}
