package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;
import com.youth.banner.listener.OnBannerListener;

import app.service.util.ToastUtil;

import i.a.a.c_2;
import i.a.a.j_2;

public final class HomeBannerClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment HomeFragment) {
        this.fragment = HomeFragment;
    }

    @Override
    public final void OnBannerClick(int i) {
        // With no banner data loaded, a click only shows a toast. Otherwise i must be a valid
        // index into the banner list.
        if (HomeFragment.getBannerData(this.fragment).isEmpty()) {
            ToastUtil.showToast("暂无新闻数据");
            return;
        }
        j_2 configCache = HomeFragment.getConfigCache(this.fragment);
        NewsDetailFragment.Factory factory = NewsDetailFragment.Companion;

        // Elements must be HomeBannerBean.DataBean. The item's url goes to NewsDetailFragment's
        // factory.
        Object obj = HomeFragment.getBannerData(this.fragment).get(i);
        String url = ((HomeBannerBean.DataBean) obj).getUrl();
        configCache.a((c_2) factory.newInstance(url));
    }
}
