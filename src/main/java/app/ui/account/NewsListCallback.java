/*
 * Loads one page of news into NewsFragment's list, replacing the list on refresh or appending to
 * it on load-more, as the constructor flag chooses. convertResponse parses the body and sets
 * result for a non-empty page. onSuccess applies the page and redraws, and onFinish ends the
 * matching animation with result as success. An empty page changes nothing and, unlike the blog
 * list, shows no message.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;

import java.util.List;

import org.json.JSONException;

/**
 * 刷新新闻的网络请求回调
 *
 */
public final class NewsListCallback extends StringCallback {
    /**
     * 是否获取到新数据
     */
    public boolean result;
    /**
     * 刷新和加载更多的标志
     */
    private final boolean loadMore;
    /**
     * NewsFragment对象
     */
    private final NewsFragment fragment;
    /**
     * The page parsed by convertResponse, which onSuccess reads only when result is true.
     */
    private List<HomeNewsBean.DataBean> newsNewData;

    public NewsListCallback(NewsFragment mFragment, boolean mLoadMore) {
        fragment = mFragment;
        loadMore = mLoadMore;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (NewsFragment.activityOf(fragment) != null) {
            // Both branches pass result, so an empty or failed page ends the animation as
            // unsuccessful.
            if (loadMore) {
                ((SmartRefreshLayout) fragment.getViewById(R.id.srl_listLoad)).finishLoadMore(result);
            } else {
                ((SmartRefreshLayout) fragment.getViewById(R.id.srl_listLoad)).finishRefresh(result);
            }
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Cleared for each request, so success needs a non-empty page from this one.
        result = false;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The list the adapter reads changes only here, on the main thread. A refresh replaces
        // it and load-more appends to it.
        if (result) {
            if (!loadMore) {
                NewsFragment.dataListOf(fragment).clear();
            }
            // For example, a load-more page of 10 on a list of 20 gives 30, while a refresh page
            // of 10 gives 10.
            NewsFragment.dataListOf(fragment).addAll(newsNewData);
        }
        if (NewsFragment.activityOf(fragment) != null) {
            if (result) {
                NewsFragment.adapterOf(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        final HomeNewsBean newsNew = BeanUtil.parseBean(response, HomeNewsBean.class);
        newsNewData = newsNew.getData();
        if (!newsNewData.isEmpty()) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }
}
