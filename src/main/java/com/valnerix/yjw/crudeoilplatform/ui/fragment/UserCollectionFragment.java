/*
 * Lists the user's collections in pages through the collection API, run on AsyncTaskUtil. Refresh
 * asks for page 1, and load-more asks for the page after the last one that returned items. load
 * fetches in run, then in onFinish updates the list, the page counter, the adapter and the refresh
 * layout. The first load comes from autoRefresh in onLazyInitView, and the top refresh text does
 * the same.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.CollectionApi;
import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;
import app.ui.BaseFragment;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: 分页列表, 下拉刷新第一页, 上拉加载下一页; 每条的收藏按钮切换收藏
 */
public class UserCollectionFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public SmartRefreshLayout srlListLoad;
    public RecyclerView rvList;

    private final CollectionApi collectionApi = MyApp.getInstance().getServiceManager().getCollectionApi();
    private final List<CollectionAllBean.DataBean> collections = new ArrayList<>();
    private UserCollectionAdapter adapter;
    /**
     * This holds the last page that returned items. It moves only when a load finds data, so an
     * empty load-more leaves it and the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_collection, container, false);
        ButterKnife.bind(this, view);
        adapter = new UserCollectionAdapter(getActivity(), collections);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        srlListLoad.setOnRefreshListener(this);
        srlListLoad.setOnLoadMoreListener(this);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // autoRefresh fires onRefresh, which loads page 1.
        srlListLoad.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        load(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        load(page + 1);
    }

    /**
     * 取第 pageIndex 页 (每页 20 条); 第一页替换列表, 之后的页追加
     */
    private void load(final int pageIndex) {
        AsyncTaskUtil.execute(new AsyncTaskUtil.TaskCallback() {
            private List<CollectionAllBean.DataBean> loaded;

            @Override
            public void run() {
                // The result is kept in a field of the task so that onFinish can read it. The page
                // size is fixed at "20".
                loaded = collectionApi.getAllCollections(String.valueOf(pageIndex), "20");
            }

            @Override
            public void onFinish() {
                // A null result counts as not found, and so does an empty one.
                boolean found = loaded != null && !loaded.isEmpty();
                // A first page that comes back null keeps the old list, while an empty first page
                // clears it.
                if (pageIndex == 1 && loaded != null) {
                    collections.clear();
                }
                if (found) {
                    // For example, if page is 2 and load-more asks for 3, page becomes 3 when
                    // items arrive. Otherwise it stays 2 and a toast shows.
                    page = pageIndex;
                    collections.addAll(loaded);
                } else {
                    ToastUtil.showToast("暂无更多");
                }
                adapter.notifyDataSetChanged();
                // Each path ends its own animation and passes whether data was found.
                if (pageIndex == 1) {
                    srlListLoad.finishRefresh(found);
                } else {
                    srlListLoad.finishLoadMore(found);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else {
            srlListLoad.autoRefresh();
        }
    }
}
