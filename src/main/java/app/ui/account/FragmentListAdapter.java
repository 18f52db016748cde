package app.ui.account;

import c.j.a.g_2;

import java.util.List;

/**
 * Pager adapter over a fixed list. Every element must be a g_2, or getItem throws
 * ClassCastException.
 */
public final class FragmentListAdapter extends c.j.a.A {

    public final List fragments;
    public final HomeFragment fragment;


    public FragmentListAdapter(HomeFragment homeFragment, List list, c.j.a.n n) {
        super(n);
        this.fragment = homeFragment;
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public g_2 getItem(int i) {
        return (g_2) this.fragments.get(i);
    }
}
