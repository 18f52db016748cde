/*
 * Serves a fixed array of child fragments to a pager, with one page for each array entry in array
 * order. getCount is the array length, and getItem returns the stored instance at that index
 * instead of creating one.
 */
package app.ui.account;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

/**
 * 精选页的分页适配器
 */
public class CarefulSelectionPagerAdapter extends FragmentPagerAdapter {

    private final CarefulSelectionFragment fragment;
    private final Fragment[] fragments;

    // 通过构造方法定义变量
    public CarefulSelectionPagerAdapter(CarefulSelectionFragment fragment, FragmentManager fm,
                                        Fragment[] mFragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = mFragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1, so the index stays inside
        // the array.
        return fragments[position];
    }
}
