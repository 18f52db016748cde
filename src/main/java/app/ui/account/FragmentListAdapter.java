package app.ui.account;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Pager adapter over a fixed list. Every element must be a Fragment, or getItem throws
 * ClassCastException.
 */
public final class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List fragments;
    public final HomeFragment fragment;


    public FragmentListAdapter(HomeFragment homeFragment, List list, androidx.fragment.app.FragmentManager n) {
        super(n);
        this.fragment = homeFragment;
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }
}
