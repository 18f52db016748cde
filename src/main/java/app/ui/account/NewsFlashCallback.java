/*
 * Loads news-flash headlines through OkGo for the HomeFragment. convertResponse parses the reply
 * and, when it has items, replaces newsFlashData and sets result. onSuccess does nothing.
 * onFinish, if the view is still alive, shows a load-failed message when there is nothing to show,
 * or otherwise schedules a NewsFlashTask on the fragment's current timer. Scheduling in onFinish
 * means the rotation also starts after a failed request when older headlines are cached.
 */
package app.ui.account;

import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsFlashBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;

import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

public final class NewsFlashCallback extends StringCallback {

    /**
     * True only after convertResponse received a non-empty list.
     */
    public boolean result;
    public final HomeFragment homeFragment;

    public NewsFlashCallback(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (HomeFragment.getHostActivity(homeFragment) != null) {

            if (!result) {
                // A failed request with older headlines still cached falls through and rotates
                // those headlines.
                if (HomeFragment.getNewsFlashData(homeFragment).isEmpty()) {
                    TextView tvHomeNewsFlash = (TextView) homeFragment.findView(R.id.tv_homeNewsFlash);
                    tvHomeNewsFlash.setText("加载失败, 请稍后再试, 可点击快讯继续加载!");
                    return;
                }
            }
            // Uses the fragment's current timer. Delay 0 shows the first headline at once, then
            // one every newsFlashPeriod ms.
            HomeFragment.getNewsFlashTimer(homeFragment).schedule(homeFragment.new NewsFlashTask(), 0L, HomeFragment.getNewsFlashPeriod(homeFragment));
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Cleared at each start so that a value from an earlier run cannot count as success.
        result = false;
    }

    /**
     * Left empty: the data work happens in convertResponse and the rotation starts in onFinish.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        HomeNewsFlashBean newsFlashBean = BeanUtil.parseBean(response, HomeNewsFlashBean.class);
        List<HomeNewsFlashBean.DataBean> newData = newsFlashBean.getData();
        // An empty list leaves the cached headlines in place and result false.
        if (!newData.isEmpty()) {
            HomeFragment.getNewsFlashData(homeFragment).clear();
            HomeFragment.getNewsFlashData(homeFragment).addAll(newData);
            result = true;
        }

        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

}
