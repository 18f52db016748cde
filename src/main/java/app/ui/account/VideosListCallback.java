/*
 * Loads one page of videos into VideosFragment's list, replacing the list on refresh or appending
 * to it on load-more, as the constructor flag chooses. convertResponse parses the body and keeps
 * the entries of the first data element. onSuccess applies a non-empty page and redraws. onFinish
 * ends the matching animation and shows a no-more message whenever result is false.
 */
package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import java.util.List;

import org.json.JSONException;

/**
 * 刷新视频的网络请求回调
 *
 */

public final class VideosListCallback extends StringCallback {
    /**
     * 是否获取到新数据
     */
    public boolean result;
    /**
     * 刷新和加载更多的标志
     */
    private final boolean loadMore;
    /**
     * VideosFragment对象
     */
    private final VideosFragment fragment;
    /**
     * Holds the entries of the first data element only, and any later elements are ignored.
     */
    private List<VideosBean.DataBean.ListBean> newData;

    public VideosListCallback(VideosFragment homeVideos, boolean mLoadMore) {
        fragment = homeVideos;
        loadMore = mLoadMore;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (VideosFragment.activityOf(fragment) != null) {
            if (loadMore) {
                ((SmartRefreshLayout) fragment.getViewById(R.id.srl_listLoad)).finishLoadMore(result);
            } else {
                ((SmartRefreshLayout) fragment.getViewById(R.id.srl_listLoad)).finishRefresh(result);
            }
            // onFinish follows failed requests as well as successful ones, so the message appears
            // for a failure too, not only for an empty page.
            if (!result) {
                ToastUtil.showToast("暂无更多");
            }
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The list the adapter reads changes only here, on the main thread. A refresh replaces
        // it and load-more appends to it.
        if (result) {
            if (!loadMore) {
                VideosFragment.dataListOf(fragment).clear();
            }
            VideosFragment.dataListOf(fragment).addAll(newData);
        }
        if (VideosFragment.activityOf(fragment) != null) {
            if (result) {
                VideosFragment.adapterOf(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        final VideosBean videosNew = BeanUtil.parseBean(response, VideosBean.class);
        // With an empty data list, get(0) throws here before result is set, so result stays false
        // and onFinish reports failure.
        newData = videosNew.getData().get(0).getList();
        if (!newData.isEmpty()) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }
}
