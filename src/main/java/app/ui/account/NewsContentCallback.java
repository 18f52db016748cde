/*
 * Loads one news article into a NewsContentFragment's web view through an OkGo string request.
 * onStart clears the result flag. convertResponse parses the body as a NewsContentBean, stores the
 * article HTML in the fragment, and sets result when that HTML is non-empty. It returns null, so
 * the Response handed on carries no body. While the host activity exists, onSuccess resizes images
 * in the stored HTML, saves the result back and loads it into the web view, and onFinish closes
 * the refresh indicator with the flag.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.HtmlUtil;
import app.service.util.LogUtil;

import org.json.JSONException;

/**
		 * 新闻内容回调
		 */
	 public final class NewsContentCallback extends StringCallback {

		// 是否取得了文章内容；所属页面
		private boolean result;
		private final NewsContentFragment fragment;

		public NewsContentCallback(NewsContentFragment mFragment) {
			this.fragment = mFragment;
		}

		//成功回调
		@Override
		public void onSuccess(Response<String> response) {
			//宿主活动
			Object hostActivity = NewsContentFragment.getHostActivity(fragment);

			NewsContentFragment owner = fragment;

			// An empty article or a destroyed view skips the formatting, so the web view keeps
			// whatever it showed before.
			if (hostActivity != null && result) {

				NewsContentFragment formatTarget = owner;
				String formatted;
				formatted = HtmlUtil.resizeImages(NewsContentFragment.getHtmlContent(formatTarget));

				// The resized HTML replaces the raw article in the fragment, and the web view is
				// then loaded from that stored copy.
				NewsContentFragment.setHtmlContent(owner, formatted);

				//加载数据
				((WebView) fragment.findCachedView(R.id.wv_webContentView))
						.loadData(NewsContentFragment.getHtmlContent(fragment), "text/html; charset=UTF-8", null);
			}
		}

		@Override
		public void onStart(Request<String, ? extends Request> request) {
			super.onStart(request);
			result = false;
		}

		//请求结束回调
		@Override
		public void onFinish() {
			super.onFinish();
			//宿主活动
			Object hostActivity = NewsContentFragment.getHostActivity(fragment);
			//宿主活动非空
			if (hostActivity != null) {
				// OkGo calls onFinish after either onSuccess or onError, so result is false here
				// after an error or an empty article, and the layout shows a failed refresh.
				boolean success = result;
				//结束刷新
				((SmartRefreshLayout) fragment.findCachedView(R.id.srl_webLoad)).finishRefresh(success);
			}
		}


    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // onError only logs the exception message, and only when both the response and its
        // exception are present; the view is left as it is.
        if ((response != null ? response.getException() : null) != null) {
						LogUtil.logError("NewsContentFragment\t" + response.getException().getMessage());
        }
     }

    // 解析响应并保存文章内容
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        //赋值 数据
        NewsContentFragment mFragment = fragment;

        //解析新闻Bean类
        Object bean = BeanUtil.parseBean(response, NewsContentBean.class);

        // 数据部分
        NewsContentBean.DataBean data = ((NewsContentBean) bean).getData();

        // 新闻文章
        String article = data.getArticle();
        // The article is stored before the length check, and that check reads the value just
        // stored. A zero-length article leaves result false.
        NewsContentFragment.setHtmlContent(mFragment, article);

        NewsContentFragment current;
        // 判断文章内容的长度是否大于0
        boolean hasContent;
        current = fragment;
        hasContent = NewsContentFragment.getHtmlContent(current).length() > 0;

        if (hasContent) {
            result = true;
        }

        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }


	}
