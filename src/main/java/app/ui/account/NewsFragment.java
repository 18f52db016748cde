/*
 * Shows one news category in a RecyclerView inside a SmartRefreshLayout. The category comes from
 * the "NewsType" argument that Factory.newInstance writes. Pull-down calls loadNews(false) and
 * pull-up calls loadNews(true). Each request is posted through HomeNewsBean with a
 * NewsListCallback, which can reach the list, adapter and activity through the static accessors.
 * onDestroyView nulls the activity field, so activityOf returns null once the view is gone.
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
import com.valnerix.yjw.crudeoilplatform.adapter.HomeNewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页某一类 (type) 新闻的列表: 下拉刷新第一页, 上拉加载下一页
 */
public final class NewsFragment extends BaseFragment {
    public static final Factory Companion = new Factory();
    public static final int PAGE_SIZE = 10;

    private Activity activity;
    private String type;
    private HomeNewsAdapter adapter;
    private final ArrayList<HomeNewsBean.DataBean> dataList = new ArrayList<>();
    private HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_list_load, container, false);
        activity = getActivity();
        Bundle args = getArguments();
        // A missing Bundle, a missing key or a null value all give an empty type, so the request
        // always gets a string.
        type = args != null ? args.getString("NewsType", "") : "";
        // Built once per view over the fragment's own dataList field.
        adapter = new HomeNewsAdapter(this, dataList);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvList = (RecyclerView) getViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        SmartRefreshLayout srlListLoad = (SmartRefreshLayout) getViewById(R.id.srl_listLoad);
        srlListLoad.setOnRefreshListener(it -> loadNews(false));
        srlListLoad.setOnLoadMoreListener(it -> loadNews(true));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when nothing is loaded yet, so coming back to the fragment keeps the
        // current list instead of fetching page 1 again.
        if (dataList.isEmpty()) {
            ((SmartRefreshLayout) getViewById(R.id.srl_listLoad)).autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        // Clearing the cache makes a recreated view look up its children afresh rather than reuse
        // views of the destroyed layout.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * 刷新取第一页; 加载更多取已有条数之后的那一页
     */
    public void loadNews(boolean loadMore) {
        // The page after the loaded items, rounding up. With 0 items the page is (0+9)/10+1 = 1.
        // With 10 it is 2. With 15 it is 24/10+1 = 3.
        int page = loadMore ? (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE + 1 : 1;
        // Page and size are sent as strings, and the callback gets the same loadMore flag.
        HomeNewsBean.post(type, String.valueOf(page), String.valueOf(PAGE_SIZE), new NewsListCallback(this, loadMore));
    }

    /**
     * Finds a view once under the current root and caches it by id. If the root is null it returns
     * null without caching. An id that is not found caches null, so it is searched again on the
     * next call.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static Activity activityOf(NewsFragment fragment) {
        return fragment.activity;
    }

    public static HomeNewsAdapter adapterOf(NewsFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<HomeNewsBean.DataBean> dataListOf(NewsFragment fragment) {
        return fragment.dataList;
    }

    /**
     * Puts the category into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static final class Factory {
        public NewsFragment newInstance(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("NewsType", type);
            NewsFragment fragment = new NewsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
