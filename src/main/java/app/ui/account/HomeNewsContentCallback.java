/*
 * Loads a news article for NewsDetailFragment2. convertResponse parses the body and stores the
 * article on the fragment, onSuccess resizes the images and shows the article in the web view, and
 * onFinish ends the refresh. The result flag carries the outcome between these callbacks.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsContentBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.HtmlUtil;

/**
 * 首页新闻详情 (NewsDetailFragment2) 的请求回调: 文章存入页面, 图片缩放后显示
 */
public final class HomeNewsContentCallback extends StringCallback {
    private final NewsDetailFragment2 fragment;
    /**
     * This is true only when the latest response held a non-empty article, and both onSuccess and
     * onFinish read it.
     */
    private boolean result;

    public HomeNewsContentCallback(NewsDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Cleared at each start so that a failed request does not report an earlier success to
        // finishRefresh.
        result = false;
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        HomeNewsContentBean bean = BeanUtil.parseBean(response, HomeNewsContentBean.class);
        NewsDetailFragment2.setHtmlContent(fragment, bean.getData().getArticle());
        // For example, an empty article gives length 0, so result is false, nothing is loaded and
        // the refresh ends as failed.
        result = NewsDetailFragment2.getHtmlContent(fragment).length() > 0;
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (NewsDetailFragment2.getHostActivity(fragment) != null && result) {
            NewsDetailFragment2.setHtmlContent(fragment, HtmlUtil.resizeImages(NewsDetailFragment2.getHtmlContent(fragment)));
            ((WebView) fragment.findCachedView(R.id.wv_webContentView))
                    .loadData(NewsDetailFragment2.getHtmlContent(fragment), "text/html; charset=UTF-8", null);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The refresh indicator is stopped only while the fragment still has a host activity.
        if (NewsDetailFragment2.getHostActivity(fragment) != null) {
            ((SmartRefreshLayout) fragment.findCachedView(R.id.srl_webLoad)).finishRefresh(result);
        }
    }
}
