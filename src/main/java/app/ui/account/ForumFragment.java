/*
 * Shows a paged, pull-to-refresh list of forum comments and opens the comment-writing page when
 * its button is tapped. onCreateView inflates the layout and records the host activity.
 * onViewCreated attaches the adapter to the shared comments list and hooks up the refresh and
 * load-more listeners, and onLazyInitView starts the first refresh. Each refresh or load-more goes
 * through loadComments, which sets the page counter and starts a CommentsLoadTask. That task reads
 * the page, page size, API, list and adapter through the static accessors below, and updates them
 * when it finishes.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;
import app.service.api.CommentApi;
import app.service.util.AsyncTaskUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class ForumFragment extends BaseFragment {

    // 每页条数
    private final String pageSize = "20";
    // 评论数据
    private final ArrayList<CommentAllBean.DataBean> comments = new ArrayList();
    // 评论列表适配器
    private ForumCommentAdapter adapter;
    // 用于打开新页面的主界面
    private final MainFragment navigator = MainFragment.Companion.getInstance();
    // 评论Api
    private CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();

    private Activity activity;// 宿主活动
    /**
     * Page number for the next request: it starts at 1, a refresh resets it to 1, and each
     * load-more raises it by one, so after a refresh and two load-mores it is 3.
     */
    private int page = 1;

    /**
     * Maps view ids to views found in the current root view; it is emptied in onDestroyView.
     */
    private HashMap viewCache;//HashMap缓存View集合对象

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
// 默认
        super.onViewCreated(view, savedInstanceState);

        // The adapter is given the comments list itself, which CommentsLoadTask clears and fills
        // in place before it calls notifyDataSetChanged.
        adapter = new ForumCommentAdapter(activity, navigator, comments);
        // 配置
        RecyclerView listView = (RecyclerView) findCachedView(R.id.rv_list);
        listView.setAdapter(adapter);// 指定适配器
        // 垂直方向
        listView.setLayoutManager(new LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false));
        // 下拉刷新
        ((SmartRefreshLayout) findCachedView(R.id.srl_listLoad))
                .setOnRefreshListener(new ForumListRefreshListener(this));
        // 上拉加载更多
        ((SmartRefreshLayout) findCachedView(R.id.srl_listLoad))
                .setOnLoadMoreListener(new ForumListLoadMoreListener(this));
    }

    //请求评论
    public static final void requestComments(
            ForumFragment fragment, boolean loadMore) {
        fragment.loadComments(loadMore);
    }

    //加载评论
    public final void loadComments(boolean loadMore) {
        // The counter changes before the task starts because the task reads it through getPage
        // when it runs.
        if (loadMore) {// 加载下一页
            page += 1;// 设置标记页数
        } else {// 重新从第一页加载
            page = 1;// 设置标记页数
        }
        // 【异步任务】所有评论
        AsyncTaskUtil.execute(new CommentsLoadTask(this, loadMore));
    }

    // 删除界面的时候清楚view
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // CommentsLoadTask checks this field through getHostActivity, so a task that finishes
        // after the view is gone skips all view updates. The cache is cleared because its entries
        // belong to the destroyed view.
        activity = null;
        clearViewCache();
    }

    @Override
    public void onClick(View view) {
        Integer n = null;
        super.onClick(view);
        if (view != null) {
            n = Integer.valueOf(view.getId());
        }
        // The view may be null, so the id is compared only when it was read; only the
        // release-comment button opens a new page.
        if (n != null && n.intValue() == R.id.tv_forumReleaseComment) {
            // 打开发表评论页面
            navigator.start((me.yokeyword.fragmentation.ISupportFragment) new ForumReleaseCommentFragment());
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Lazy init runs after the views exist, so autoRefresh can start the first load through
        // ForumListRefreshListener, which resets page to 1.
        super.onLazyInitView(savedInstanceState);

        // 自动刷新
        ((SmartRefreshLayout) findCachedView(R.id.srl_listLoad)).autoRefresh();
    }

    /**
     * 加载布局，设置点击事件.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        View view = inflater.inflate(R.layout.fragment_forum, container, false);
        // Set here and cleared in onDestroyView; the adapter receives it and the async task reads
        // it.
        this.activity = getActivity();
        setClickListeners(view, new int[]{R.id.tv_forumReleaseComment});// 加点击事件
        return view;
    }

    //清理View集合
    public void clearViewCache() {
        //清空View缓存集合.
        HashMap hm = viewCache;
        if (hm != null) {
            hm.clear();
        }
    }

    /**
     * Looks up each view by id at most once per view lifetime. It returns null while the fragment
     * has no root view and caches nothing in that case. A lookup that finds no view stores null,
     * so the next call searches again.
     */
    public View findCachedView(int id) {
        // 判断viewCache为空
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // 在HashMap中查询缓存的控件
        Object obj;
        obj = viewCache.get(id);
        if (obj == null) {
            //获取根View
            View containerView = getView();
            //判断非空
            if (containerView == null) {
                return null;
            }
            //根据ResId查找控件.
            View view = containerView.findViewById(id);//依据ID找到了对应控件
            viewCache.put(id, view);
            //对应控件添加到缓存集合
            obj = view;
        }
        return (View) obj;
    }


    /**
     * These static accessors let CommentsLoadTask reach private state; getHostActivity returns
     * null once onDestroyView has run.
     */
    public static final Activity getHostActivity(ForumFragment fragment) {
        return fragment.activity;
    }

   public static final ForumCommentAdapter getAdapter(ForumFragment fragment) {
        ForumCommentAdapter current;
        current = fragment.adapter;
        return current;
    }


    public static final ArrayList getComments(ForumFragment fragment) {
        return fragment.comments;
    }


    /**
     * The page size is passed to the comment API as the string "20", not as a number.
     */
    public static final String getPageSize(ForumFragment fragment) {
        return fragment.pageSize;
    }


    public static final int getPage(ForumFragment fragment) {
        return fragment.page;
    }


    public static final CommentApi getCommentApi(ForumFragment fragment) {
        return fragment.commentApi;
    }

}
