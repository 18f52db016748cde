/*
 * Handles one page request for a NewsTitleListFragment's news list. convertResponse parses the
 * body as a NewsBean and sets result when its data list has entries. onSuccess replaces the
 * fragment's list on a refresh or appends to it on load-more, then, while the host activity
 * exists, redraws the list or shows a toast. onFinish closes the load-more or refresh indicator
 * with the same flag.
 */
package app.ui.account;

import android.app.Activity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import java.util.List;

import org.json.JSONException;

/**
 * 新闻列表回调
 */
public class NewsTitleListCallback extends StringCallback {

    private final NewsTitleListFragment fragment;
    private boolean result;
    private final boolean loadMore;
    private List<NewsBean.DataBean> data;

    public NewsTitleListCallback(NewsTitleListFragment mFragment, boolean mLoadMore) {
        this.fragment = mFragment;
        this.loadMore = mLoadMore;
        this.result = false;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Cleared again at every start, so a request that fails before convertResponse runs
        // finishes with result false.
        result = false;
    }

    @Override
    // 解析响应并更新列表数据
    public String convertResponse(okhttp3.Response response) throws Throwable {
        Object bean = BeanUtil.parseBean(response, NewsBean.class);
        // 数据
        data = ((NewsBean) bean).getData();


        // 非空
        if (!data.isEmpty()) {
            // 赋值
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The list the adapter reads changes only here, on the main thread.
        if (result) {
            // 加载更多时保留原有数据
            if (!loadMore) {
                // 清除原有数据
                NewsTitleListFragment.getNewsList(fragment).clear();
            }
            // On load-more the new page goes after the existing items; for example, 20 shown plus
            // 20 fetched gives 40.
            NewsTitleListFragment.getNewsList(fragment).addAll(data);
        }
        // 页面仍在时
        Activity hostActivity = NewsTitleListFragment.getHostActivity(fragment);
        if (hostActivity != null) {
            // An empty page keeps the old list on screen and only shows the toast.
            if (result) {
                //通知适配器更新数据.
                NewsTitleListFragment.getAdapter(fragment).notifyDataSetChanged();
            } else {
                ToastUtil.showToast("暂无更多");
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity hostActivity = NewsTitleListFragment.getHostActivity(fragment);
        // 页面仍在时
        if (hostActivity != null) {
            // 加载更多时结束加载，否则结束刷新
            if (loadMore) {
                // OkGo calls onFinish after either onSuccess or onError, so a failed request
                // closes the indicator with result still false.
                fragment.srlListLoad.finishLoadMore(result);
            } else {
                fragment.srlListLoad.finishRefresh(result);
            }
        }
    }

}
