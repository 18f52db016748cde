package app.ui.account;

import c.j.a.A;
import c.j.a.g_2;
import c.j.a.n;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

/**
 * 精选页的分页适配器
 */
public class CarefulSelectionPagerAdapter extends A {

    private final CarefulSelectionFragment fragment;
    /**
     * The array is kept as passed in, so its length is the page count and later changes to it show
     * through.
     */
    private final g_2[] fragments;

    // 通过构造方法定义变量
    public CarefulSelectionPagerAdapter(CarefulSelectionFragment fragment, n fm,
                                        g_2[] mFragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = mFragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public g_2 getItem(int position) {
        return fragments[position];
    }
}
