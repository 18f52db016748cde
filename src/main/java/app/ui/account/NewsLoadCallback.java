/*
 * Handles the response to a news request. convertResponse parses the body into
 * HomeBannerContentBean, stores its data as the fragment's HTML, and sets result when that text is
 * non-empty. onSuccess resizes images in that HTML and loads it into the web view. onFinish ends
 * the refresh with result. onStart resets result for each request.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.HtmlUtil;

/**
 * 数据加载的请求回调
 */
public final class NewsLoadCallback extends StringCallback {
    public final NewsDetailFragment fragment;
    public boolean result;

    public NewsLoadCallback(final NewsDetailFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String data = BeanUtil.parseBean(response, HomeBannerContentBean.class).getData();
        NewsDetailFragment.setHtmlContent(fragment, data);
        // An empty string leaves result false, so onSuccess loads nothing and the refresh ends as
        // failed.
        if (NewsDetailFragment.getHtmlContent(fragment).length() > 0) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Both checks are needed: no activity means the view is gone, and a false result means
        // there is nothing to show.
        if (NewsDetailFragment.getHostActivity(fragment) != null && result) {
            NewsDetailFragment fragment = this.fragment;
            // The rewritten HTML is stored back, so htmlContent holds exactly what the web view
            // shows.
            String newContent = HtmlUtil.resizeImages(NewsDetailFragment.getHtmlContent(fragment));
            NewsDetailFragment.setHtmlContent(fragment, newContent);
            ((WebView) this.fragment.findCachedView(R.id.wv_webContentView)).loadData(NewsDetailFragment.getHtmlContent(this.fragment), "text/html; charset=UTF-8", null);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Passing result means the spinner ends as a success only when content arrived.
        if (NewsDetailFragment.getHostActivity(fragment) != null) {
            // 取决于result的查询结果,以便显示"到底了"
            ((SmartRefreshLayout) this.fragment.findCachedView(R.id.srl_webLoad)).finishRefresh(result);
        }
    }

}
