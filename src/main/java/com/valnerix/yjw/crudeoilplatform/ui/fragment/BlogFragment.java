/*
 * Shows a paged blog list in a pull-to-refresh RecyclerView. The adapter and the fragment share
 * one dataList. Each refresh or load-more posts a request through BlogBean with a
 * BlogListCallback, which is told whether it is a load-more. That callback reaches the list, the
 * adapter and the activity through the static accessors at the end. The first load starts from
 * onStart while the list is still empty.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.adapter.BlogAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;
import app.ui.account.BlogListCallback;

import java.util.ArrayList;

/**
 * 原油博客列表: 下拉刷新第一页, 上拉加载下一页, 点击打开博客
 */
public final class BlogFragment extends BaseFragment {
    /**
     * The number of items per page. It is both the size sent with each request and the divisor
     * used to work out the next page.
     */
    public static final int PAGE_SIZE = 10;

    public SmartRefreshLayout srlListLoad;
    private Activity activity;
    private BlogAdapter adapter;
    /**
     * Final and given to the adapter, so updates must change this list in place and never replace
     * it.
     */
    private final ArrayList<BlogBean.DataBean> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        activity = getActivity();
        adapter = new BlogAdapter(this, dataList);
        ((TextView) view.findViewById(R.id.tv_topTitle)).setText("原油博客");
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        srlListLoad = view.findViewById(R.id.srl_listLoad);
        // Both listeners go through loadBlogs and differ only in the loadMore flag.
        srlListLoad.setOnRefreshListener(it -> loadBlogs(false));
        srlListLoad.setOnLoadMoreListener(it -> loadBlogs(true));
        setClickListeners(view, R.id.ibtn_topOut);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list outlives the view, so coming back to a filled screen does not fetch again.
        if (dataList.isEmpty()) {
            srlListLoad.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These are cleared with the view. A callback that arrives later sees null from activityOf
        // and in srlListLoad.
        activity = null;
        srlListLoad = null;
    }

    /**
     * 刷新取第一页; 加载更多取已有条数之后的那一页
     */
    public void loadBlogs(boolean loadMore) {
        // For load-more, the page is the ceiling of size / PAGE_SIZE, plus one. For example, 20
        // items gives 2 + 1 = 3, 23 items gives 3 + 1 = 4, and 0 items gives page 1. A refresh
        // always asks for page 1.
        int page = loadMore ? (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE + 1 : 1;
        BlogBean.post(String.valueOf(page), String.valueOf(PAGE_SIZE), new BlogListCallback(this, loadMore));
    }

    /**
     * These static accessors give the callback the private state. activityOf returns null once the
     * view has been destroyed.
     */
    public static Activity activityOf(BlogFragment fragment) {
        return fragment.activity;
    }

    public static BlogAdapter adapterOf(BlogFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<BlogBean.DataBean> dataListOf(BlogFragment fragment) {
        return fragment.dataList;
    }
}
