package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 精选页选项卡选择监听器
 */
public class CarefulSelectionTabListener implements OnTabSelectListener {

    private final CarefulSelectionFragment fragment;

    // 通过构造器定义可变量
    public CarefulSelectionTabListener(CarefulSelectionFragment mFragment) {
        this.fragment = mFragment;
    }

    /**
     * Left empty, so this call never moves the pager; only onTabSelect does.
     */
    @Override
    public void onTabReselect(int position) {

    }

    // 选中选项卡时切换 ViewPager 页面
    @Override
    public void onTabSelect(int position) {
        fragment.vpCarefulSelectionTabFragment.setCurrentItem(position);
    }
}
