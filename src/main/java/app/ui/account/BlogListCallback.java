/*
 * Loads one page of blog entries into BlogFragment's list, replacing the list on refresh or
 * appending to it on load-more, as the constructor flag chooses. convertResponse parses the body
 * and sets result when the page has entries. onSuccess applies the page and redraws, and onFinish
 * ends the matching refresh or load-more animation with result as success.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import java.util.List;

import org.json.JSONException;

/**
 * 刷新博客列表的网络请求回调
 *
 */
public class BlogListCallback extends StringCallback {
    private final BlogFragment fragment;
    private final boolean loadMore;
    public boolean result = false;
    private List<BlogBean.DataBean> newData;

    public BlogListCallback(BlogFragment blogFragment, boolean mLoadMore) {
        fragment = blogFragment;
        loadMore = mLoadMore;

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (BlogFragment.activityOf(fragment) != null) {
            if (loadMore) {
                fragment.srlListLoad.finishLoadMore(result);
            } else {
                fragment.srlListLoad.finishRefresh(result);
            }
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Reset for each request so a flag left from an earlier page cannot mark this one as
        // successful.
        result = false;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The list the adapter reads changes only here, on the main thread. A refresh replaces
        // it and load-more appends to it.
        if (result) {
            if (!loadMore) {
                BlogFragment.dataListOf(fragment).clear();
            }
            BlogFragment.dataListOf(fragment).addAll(newData);
        }
        // The list is updated even without an activity, and only the redraw and the toast need
        // one.
        if (BlogFragment.activityOf(fragment) != null) {
            if (result) {
                BlogFragment.adapterOf(fragment).notifyDataSetChanged();
            } else {
                // Reached on a successful but empty page, for example a load-more that returns
                // zero entries: the list stays as it was and the user is told there is no more.
                ToastUtil.showToast("暂无更多");
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        final BlogBean blogAll = BeanUtil.parseBean(response, BlogBean.class);
        newData = blogAll.getData();
        if (!newData.isEmpty()) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }

}
