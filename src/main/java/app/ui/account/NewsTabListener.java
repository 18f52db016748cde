package app.ui.account;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yuanyou.yjw.crudeoilplatform.R;

/**
 * Keeps the news pager in step with the tab bar. onTabSelect moves the pager to the selected index, and onTabReselect
 * ignores the event.
 */
public final class NewsTabListener implements OnTabSelectListener {

    public final HomeFragment fragment;


    public NewsTabListener(HomeFragment HomeFragment) {
        this.fragment = HomeFragment;
    }


    @Override
    public void onTabSelect(int i) {
        ViewPager vp_homeNewsTabFragments = (ViewPager) this.fragment.findView(R.id.vp_homeNewsTabFragments);
        vp_homeNewsTabFragments.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int i) {
    }
}
