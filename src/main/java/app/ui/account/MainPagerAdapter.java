/*
 * Serves MainFragment's pages from a fixed list, so the page count is the list size and position i
 * returns the i-th fragment.
 */
package app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 装载各个分页的适配器
 *
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final MainFragment mainFragment;

    public MainPagerAdapter(MainFragment mainFragment, List fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mainFragment = mainFragment;
        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called when the pager has no fragment for this position yet, so each list instance is
        // handed over when its page is first built.
        return fragments.get(position);
    }
}
