package app.ui.account;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 行情页选项卡的分页适配器
 */
public final class QuotationsPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList tabFragments;
    private final String[] tabTitles;
    private final  QuotationsFragment quotationsFragment;

    // 通过构造方法定义变量
    public QuotationsPagerAdapter(QuotationsFragment mQuotationsFragment,
                                ArrayList mFragment,
                                String[] mTabTitles,
                                FragmentManager fm) {
        super(fm);
        this.quotationsFragment = mQuotationsFragment;
        this.tabFragments = mFragment;
        this.tabTitles = mTabTitles;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so tabFragments needs at least as many entries, each
        // castable to Fragment, or getItem throws.
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Object item;
        item = tabFragments.get(position);
        return (Fragment) item;
    }
}
