/*
 * Hosts the home screen as a tab bar over a ViewPager with four child fragments. onCreateView
 * inflates the layout and records this fragment in the static instance. onViewCreated calls
 * setupTabs, which adds the tabs, installs MainPagerAdapter with the child fragment manager and
 * links the bar to the pager. Views are found through a cache that onDestroyView empties.
 */
package app.ui.account;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.Arrays;

import java.util.HashMap;
import java.util.List;

/**
 * 主页
 */
public final class MainFragment extends BaseFragment {
    public Activity activity;
    /**
     * Set in onCreateView to the latest instance, and null until one has created its view.
     */
    public static MainFragment instance;
    public HashMap<Integer, View> viewCache;

    public static final class MainCompanion {
        public MainCompanion() {
        }

        /**
         * Unlike the static getter, this throws IllegalStateException when no instance has created
         * its view yet.
         */
        public final MainFragment getInstance() {
            final MainFragment main = MainFragment.getInstance();
            if (main != null) {
                return main;
            } else {
                throw new IllegalStateException("main");
            }
        }
    }

    public static final MainCompanion Companion = new MainCompanion();

    public static final MainFragment getInstance() {
        return instance;
    }

    public final void setupTabs() {
        ((QMUITabSegment) getViewById(R.id.qts_mainTab))
                .addTab(createTab(R.drawable.tab_home_unse, R.drawable.tab_home_se, "首页"))
                .addTab(createTab(R.drawable.tab_videos_unse, R.drawable.tab_videos_se, "视频"))
                .addTab(createTab(R.drawable.tab_square_unse, R.drawable.tab_square_se, "广场"))
                .addTab(createTab(R.drawable.tab_mina_unse, R.drawable.tab_mina_se, "我的"));
        // Page order must match the tab order above, because tab i selects page i: the first tab
        // shows HomeFragment and the last MinaFragment.
        List<Fragment> fragments = Arrays.asList(new Fragment[]{new HomeFragment(),
                new VideosFragment(), new SquareFragment(), new MinaFragment()});
        ViewPager vp_mainTabFragments = (ViewPager) getViewById(R.id.vp_mainTabFragments);
        // The child fragment manager makes this fragment own the pages. The next call passes false
        // so the tabs added above are kept rather than rebuilt from the adapter's page titles.
        vp_mainTabFragments.setAdapter(new MainPagerAdapter(this, fragments, getChildFragmentManager()));
        ((QMUITabSegment) this.getViewById(R.id.qts_mainTab))
                .setupWithViewPager((ViewPager) getViewById(R.id.vp_mainTabFragments), false);
    }

    /**
     * Builds a tab with separate icons for the unselected and selected states, and gives the text
     * one color for both, so only the icon marks the selection.
     */
    public final QMUITabSegment.Tab createTab(int drawUnSelect, int drawSelect, String name) {
        final Drawable unSelect = getResources().getDrawable(drawUnSelect, null);
        final Drawable select = getResources().getDrawable(drawSelect, null);
        QMUITabSegment.Tab tab = new QMUITabSegment.Tab(unSelect, select, name, false);
        tab.setTextColor(Color.parseColor("#618ADF"), Color.parseColor("#618ADF"));
        return tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        activity = getActivity();
        MainFragment.instance = this;
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so a destroyed view is not used through activity, and the cache
        // drops views from the old layout.
        activity = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because getViewById needs getView, which is set
        // only after onCreateView returns.
        setupTabs();
    }

    /**
     * 清空视图缓存
     */
    public void clearViewCache() {
        HashMap<Integer, View> map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * 按id查找视图，并缓存查找结果
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // With no root yet, or none left, this returns null and caches nothing.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
