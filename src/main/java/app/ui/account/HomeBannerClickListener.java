package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;
import com.youth.banner.listener.OnBannerListener;

import app.service.util.ToastUtil;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public final class HomeBannerClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment HomeFragment) {
        this.fragment = HomeFragment;
    }

    @Override
    public final void OnBannerClick(int i) {
        // With no banner data loaded, a click only shows a toast. Otherwise i must be a valid
        // index into the banner list.
        if (HomeFragment.access$getBannerData$p(this.fragment).isEmpty()) {
            ToastUtil.showToast("暂无新闻数据");
            return;
        }
        SupportFragment configCache = HomeFragment.access$getConfigCache$p(this.fragment);
        NewsDetailFragment.Factory factory = NewsDetailFragment.Companion;

        // Elements must be HomeBannerBean.DataBean. The item's url goes to NewsDetailFragment's
        // factory.
        Object obj = HomeFragment.access$getBannerData$p(this.fragment).get(i);
        String url = ((HomeBannerBean.DataBean) obj).getUrl();
        configCache.start((ISupportFragment) factory.newInstance(url));
    }
}
