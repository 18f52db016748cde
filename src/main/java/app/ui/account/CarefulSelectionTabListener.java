package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

import f.b.a.a.b_2;

/**
 * 精选页选项卡选择监听器
 */
public class CarefulSelectionTabListener implements b_2 {

    private final CarefulSelectionFragment fragment;

    // 通过构造器定义可变量
    public CarefulSelectionTabListener(CarefulSelectionFragment mFragment) {
        this.fragment = mFragment;
    }

    /**
     * Left empty, so this call never moves the pager; only B does.
     */
    @Override
    public void j(int position) {

    }

    // 选中选项卡时切换 ViewPager 页面
    @Override
    public void B(int position) {
        fragment.vpCarefulSelectionTabFragment.setCurrentItem(position);
    }
}
