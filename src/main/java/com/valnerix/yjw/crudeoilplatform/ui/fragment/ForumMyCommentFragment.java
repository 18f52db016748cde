/*
 * Lists the user's own comments with pull-to-refresh and load-more, and implements both listener
 * interfaces itself. Each trigger sets page, then hands AsyncTaskUtil a CommentLoadTask that is
 * told whether it is a load-more. The task reads the page, comment list, adapter, host activity
 * and CommentApi through the static getters. The adapter reads the same list the task fills.
 * Loading starts lazily, on first visibility.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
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
import com.valnerix.yjw.crudeoilplatform.adapter.ForumMyCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.CommentApi;
import app.service.util.AsyncTaskUtil;
import app.ui.BaseFragment;
import app.ui.account.CommentLoadTask;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论: 分页列表, 下拉刷新第一页, 上拉加载下一页; 长按删除
 */
public class ForumMyCommentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public SmartRefreshLayout srlListLoad;
    public RecyclerView rvList;

    /**
     * Taken from the application's service manager when the fragment is constructed, so MyApp must
     * be ready before this fragment is created.
     */
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();
    /**
     * Final and handed to the adapter, so load results must modify it in place.
     */
    private final List<CommentMyReleaseBean.DataBean> commentList = new ArrayList<>();
    private ForumMyCommentAdapter adapter;
    private Activity activity;
    /**
     * The next page to request. The task reads it through getPage, so it must be set before the
     * task is created.
     */
    private int page = 1;

    public static CommentApi getCommentApi(ForumMyCommentFragment fragment) {
        return fragment.commentApi;
    }

    public static int getPage(ForumMyCommentFragment fragment) {
        return fragment.page;
    }

    public static List<CommentMyReleaseBean.DataBean> getCommentList(ForumMyCommentFragment fragment) {
        return fragment.commentList;
    }

    public static Activity getHostActivity(ForumMyCommentFragment fragment) {
        return fragment.activity;
    }

    public static ForumMyCommentAdapter getAdapter(ForumMyCommentFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_my_comment, container, false);
        // Captured before the adapter is built, because the adapter receives it.
        activity = getActivity();
        ButterKnife.bind(this, view);
        adapter = new ForumMyCommentAdapter(activity, commentList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        srlListLoad.setOnRefreshListener(this);
        srlListLoad.setOnLoadMoreListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, tasks that finish see null from getHostActivity.
        activity = null;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // autoRefresh goes through onRefresh via the listener set in onCreateView, so the first
        // load requests page 1.
        srlListLoad.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the task is created, so the task reads page 1.
        page = 1;
        AsyncTaskUtil.execute(new CommentLoadTask(this, false));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the task runs. For example, after a refresh page is 1, the first load-more
        // makes it 2 and the next makes it 3.
        page++;
        AsyncTaskUtil.execute(new CommentLoadTask(this, true));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else {
            // Any view other than back acts as the refresh button. autoRefresh shows the header
            // and then calls onRefresh.
            srlListLoad.autoRefresh();
        }
    }
}
