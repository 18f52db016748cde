package app.ui.account;

import androidx.viewpager.widget.ViewPager;

import app.ViewIds;

import f.b.a.a.b_2;

/**
 * Keeps the news pager in step with the tab bar. B moves the pager to the selected index, and j
 * ignores the event.
 */
public final class NewsTabListener implements b_2 {

    public final HomeFragment fragment;


    public NewsTabListener(HomeFragment HomeFragment) {
        this.fragment = HomeFragment;
    }


    @Override
    public void B(int i) {
        ViewPager vp_homeNewsTabFragments = (ViewPager) this.fragment.findView(ViewIds.vp_homeNewsTabFragments);
        vp_homeNewsTabFragments.setCurrentItem(i);
    }

    @Override
    public void j(int i) {
    }
}
