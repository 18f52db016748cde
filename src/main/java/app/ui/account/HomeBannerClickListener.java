/*
 * Handles taps on the home banner. When the host fragment's banner data is empty it shows a toast
 * and stops. Otherwise it reads the url of the tapped item and starts a NewsDetailFragment built
 * from it on the fragment's navigator.
 */
package app.ui.account;

import com.youth.banner.listener.OnBannerListener;

import app.service.util.ToastUtil;

import me.yokeyword.fragmentation.SupportFragment;

public final class HomeBannerClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void OnBannerClick(int i) {
        // This check must come before get(i) below, which would fail on an empty list.
        if (HomeFragment.getBannerData(this.fragment).isEmpty()) {
            ToastUtil.showToast("暂无新闻数据");
            return;
        }
        SupportFragment navigator = HomeFragment.getNavigator(this.fragment);
        NewsDetailFragment.Factory factory = NewsDetailFragment.Companion;

        // The item's url goes to NewsDetailFragment's factory.
        String url = HomeFragment.getBannerData(this.fragment).get(i).getUrl();
        navigator.start(factory.newInstance(url));
    }
}
