package app.ui.account;

import c.j.a.A;
import c.j.a.g_2;
import c.j.a.n;

import java.util.ArrayList;

/**
 * 行情页选项卡的分页适配器
 */
public final class ForumTabPagerAdapter extends A {

    private final ArrayList tabFragments;
    private final String[] tabTitles;
    private final  QuotationsFragment quotationsFragment;

    // 通过构造方法定义变量
    public ForumTabPagerAdapter(QuotationsFragment mQuotationsFragment,
                                ArrayList mFragment,
                                String[] mTabTitles,
                                n fm) {
        super(fm);
        this.quotationsFragment = mQuotationsFragment;
        this.tabFragments = mFragment;
        this.tabTitles = mTabTitles;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so tabFragments needs at least as many entries, each
        // castable to g_2, or getItem throws.
        return tabTitles.length;
    }

    @Override
    public g_2 getItem(int position) {
        Object item;
        item = tabFragments.get(position);
        return (g_2) item;
    }
}
