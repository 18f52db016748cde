/*
 * Shows the video list in a RecyclerView with pull-to-refresh and load-more. VideosRefreshListener
 * and VideosLoadMoreListener are attached to the layout. requestVideos works out the page number
 * and user id and posts through VideosBean with a VideosListCallback, which can reach the list,
 * adapter and activity through the static accessors. The first load starts in onLazyInitView.
 * onDestroyView nulls activity and clears the view cache.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.adapter.VideoAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.LocalUserInfo;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视频页(主页第二个分页): 视频列表, 下拉刷新, 上拉加载更多
 */
public final class VideosFragment extends BaseFragment {
    // 每页条数
    private static final int PAGE_SIZE = 10;
    private final ArrayList<VideosBean.DataBean.ListBean> dataList = new ArrayList<>();
    private VideoAdapter adapter;
    private Activity activity;
    private HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_list_load, container, false);
        activity = getActivity();
        // The adapter gets the activity captured on the line above and the fragment's own
        // dataList.
        adapter = new VideoAdapter(activity, dataList);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv_list = (RecyclerView) getViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        SmartRefreshLayout srl_listLoad = (SmartRefreshLayout) getViewById(R.id.srl_listLoad);
        srl_listLoad.setOnRefreshListener(new VideosRefreshListener(this));
        srl_listLoad.setOnLoadMoreListener(new VideosLoadMoreListener(this));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // autoRefresh fires the attached refresh listener, so the first page is requested from
        // this lazy-init hook inherited from BaseFragment.
        super.onLazyInitView(savedInstanceState);
        ((SmartRefreshLayout) getViewById(R.id.srl_listLoad)).autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Caches views by id. A null root returns null without caching, and an id that is not found
     * caches null, which is searched again on the next call.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * 刷新请求第1页, 加载更多请求已有条目之后的一页
     */
    public static void requestVideos(VideosFragment fragment, boolean loadMore) {
        // The page after the loaded items, rounded up. With 0 items it is 1, and with 20 it is
        // (20+9)/10+1 = 3.
        int page = loadMore ? (fragment.dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE + 1 : 1;
        // 登录时带上用户id, 返回的每条视频带有该用户的点赞和收藏状态 (退出登录后id仍留在本地)
        LocalUserInfo user = MyApp.getInstance().getServiceManager().getLocalInfo();
        // When getStatus() is false an empty string is sent instead of the stored id.
        String userId = user.getStatus() ? user.getId() : "";
        VideosBean.post(String.valueOf(page), String.valueOf(PAGE_SIZE), userId, new VideosListCallback(fragment, loadMore));
    }

    /**
     * These accessors read the fragment's state. activityOf returns null after onDestroyView.
     */
    public static Activity activityOf(VideosFragment fragment) {
        return fragment.activity;
    }

    public static VideoAdapter adapterOf(VideosFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<VideosBean.DataBean.ListBean> dataListOf(VideosFragment fragment) {
        return fragment.dataList;
    }
}
