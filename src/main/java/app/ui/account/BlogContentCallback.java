/*
 * Fetches one blog's HTML for BlogFragment2 and shows it in the fragment's WebView. onStart clears
 * result. convertResponse parses the body, stores the page in the fragment's htmlContent and sets
 * result when the page is non-empty. onSuccess resizes images and loads the page, and onFinish
 * ends the pull-to-refresh with result as the success flag.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.HtmlUtil;

import org.json.JSONException;

/**
 * 显示详细博客数据回调
 *
 */
public final class BlogContentCallback extends StringCallback {
    private final BlogFragment2 fragment;
    /**
     * True only when the last parsed page was non-empty, so onFinish ends the refresh as failed
     * for an empty page.
     */
    public boolean result;

    public BlogContentCallback(BlogFragment2 blogFragment2) {
        fragment = blogFragment2;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (BlogFragment2.activityOf(fragment) != null) {
            ((SmartRefreshLayout) fragment.getViewById(R.id.srl_webLoad)).finishRefresh(result);
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (BlogFragment2.activityOf(fragment) != null) {
            if (result) {
                // The resized markup is written back into htmlContent before loading, so the field
                // and the WebView hold the same page.
                BlogFragment2.setHtmlContent(fragment, HtmlUtil.resizeImages(BlogFragment2.getHtmlContent(fragment)));
                ((WebView) fragment.getViewById(R.id.wv_webContentView)).loadData(BlogFragment2.getHtmlContent(fragment),
                        "text/html; charset=UTF-8",
                        null
                );
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        final BlogContentBean blogNew = BeanUtil.parseBean(response, BlogContentBean.class);
        BlogFragment2.setHtmlContent(fragment, blogNew.getData());
        // An empty page is still stored, and BlogFragment2.onStart refreshes again while
        // htmlContent is empty.
        if (BlogFragment2.getHtmlContent(fragment).length() > 0) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }
}
