/*
 * Shows a paged list of news of one type under a given title, taking both from the arguments that
 * newInstance sets. Pull-to-refresh and load-more both call loadNews, which posts a request
 * through NewsBean with a NewsTitleListCallback. The callback carries a flag saying whether to
 * append. Static getters expose the list, adapter and host activity to code outside the class.
 * onStart starts the first refresh only while the list is empty, so coming back to the fragment
 * keeps the items already loaded.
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
import com.valnerix.yjw.crudeoilplatform.adapter.NewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;
import app.ui.account.NewsTitleListCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

/**
 * 带标题的新闻列表 (原油学院 "14", 原油名家 "20"): 下拉刷新第一页, 上拉加载下一页, 点击打开新闻内容
 */
public final class NewsTitleListFragment extends BaseFragment {
    /**
     * This is the page size sent with every request. loadNews also uses it to work out the next
     * page number.
     */
    public static final int PAGE_SIZE = 10;

    public TextView tvTopTitle;
    public SmartRefreshLayout srlListLoad;
    public RecyclerView rvList;
    private Unbinder unbinder;
    private Activity activity;
    private String type;
    private NewsAdapter adapter;
    /**
     * The list is a fragment field, so it outlives view recreation. Each adapter built in
     * onCreateView is handed this same instance.
     */
    private final ArrayList<NewsBean.DataBean> newsList = new ArrayList<>();

    public static NewsTitleListFragment newInstance(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("NewsType", type);
        bundle.putString("NewsTitle", title);
        NewsTitleListFragment fragment = new NewsTitleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        Bundle args = requireArguments();
        // Missing keys default to empty strings. requireArguments throws if the fragment has no
        // arguments at all, so it has to be made through newInstance.
        type = args.getString("NewsType", "");
        tvTopTitle.setText(args.getString("NewsTitle", ""));
        adapter = new NewsAdapter(this, newsList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        // Both lambdas ignore the layout argument and differ only in the loadMore flag.
        srlListLoad.setOnRefreshListener(it -> loadNews(false));
        srlListLoad.setOnLoadMoreListener(it -> loadNews(true));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an empty list triggers autoRefresh, so a fragment that starts again with items
        // keeps them.
        if (newsList.isEmpty()) {
            srlListLoad.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this line getHostActivity returns null, and unbind then clears the bound views.
        activity = null;
        unbinder.unbind();
    }

    /**
     * 返回键退出; 点标题回到列表顶部
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else {
            rvList.scrollToPosition(0);
        }
    }

    /**
     * 刷新取第一页; 加载更多取已有条数之后的那一页 (NewsTitleListCallback 的第二个参数为 true 时追加)
     */
    public void loadNews(boolean loadMore) {
        // Rounds the loaded count up to whole pages and asks for the page after that. With 0 items
        // it asks for page 1. With 10 items, (10+9)/10+1 gives page 2. With 15 items, (15+9)/10+1
        // gives page 3.
        int page = loadMore ? (newsList.size() + PAGE_SIZE - 1) / PAGE_SIZE + 1 : 1;
        NewsBean.post(type, String.valueOf(page), String.valueOf(PAGE_SIZE), new NewsTitleListCallback(this, loadMore));
    }

    /**
     * These static getters expose the private list, host activity and adapter to code outside the
     * class.
     */
    public static ArrayList<NewsBean.DataBean> getNewsList(NewsTitleListFragment fragment) {
        return fragment.newsList;
    }

    public static Activity getHostActivity(NewsTitleListFragment fragment) {
        return fragment.activity;
    }

    public static NewsAdapter getAdapter(NewsTitleListFragment fragment) {
        return fragment.adapter;
    }
}
