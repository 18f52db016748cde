/*
 * Loads the home banner list through OkGo and shows it on the HomeFragment. onStart shows the
 * progress bar and clears result. convertResponse parses the reply and, when it holds items,
 * replaces the fragment's shared bannerData and sets result. onSuccess then either shows the
 * banners or shows a failure toast, and onFinish hides the progress bar. Both view steps run only
 * while the fragment still holds its host activity.
 */
package app.ui.account;

import android.view.View;
import android.widget.ProgressBar;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import java.util.List;

import org.json.JSONException;

public final class BannerCallback extends StringCallback {

    /**
     * True only after convertResponse received a non-empty list; onSuccess reads it to choose
     * between showing banners and the failure toast.
     */
    public boolean result = false;
    public final HomeFragment homeFragment;

    @Override
    public void onFinish() {
        super.onFinish();
        // mActivity is cleared in HomeFragment.onDestroyView, so a reply that arrives after the
        // view is gone touches no views.
        if (HomeFragment.getHostActivity(homeFragment) != null) {
            ProgressBar pbHomeBannerLoad = (ProgressBar) homeFragment.findView(R.id.pb_homeBannerLoad);
            pbHomeBannerLoad.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Cleared at each start so that a value from an earlier run cannot mark this request as
        // successful.
        result = false;
        ProgressBar pbHomeBannerLoad = (ProgressBar) homeFragment.findView(R.id.pb_homeBannerLoad);
        pbHomeBannerLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (HomeFragment.getHostActivity(homeFragment) != null) {
            if (result) {
                homeFragment.showBanners(HomeFragment.getBannerData(homeFragment));
            } else {
                ToastUtil.showToast("轮播图获取失败, 稍后再试");
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        HomeBannerBean bannerBean = BeanUtil.parseBean(response, HomeBannerBean.class);
        List<HomeBannerBean.DataBean> newData = bannerBean.getData();
        // An empty list leaves the previous bannerData in place and result false, so the user sees
        // the toast rather than an emptied carousel.
        if (!newData.isEmpty()) {
            HomeFragment.getBannerData(homeFragment).clear();
            HomeFragment.getBannerData(homeFragment).addAll(newData);
            result = true;
        }

        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

    public BannerCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

}
