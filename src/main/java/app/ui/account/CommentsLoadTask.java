/*
 * Fetches one page of forum comments for a ForumFragment and merges them into its list. onStart
 * clears the result flag. run asks the fragment's comment API for the fragment's current page and
 * page size, and sets result when the reply has entries. onFinish replaces the list on a refresh
 * or appends to it on load-more. While the host activity still exists, it then redraws the list or
 * shows a toast, and closes the matching refresh or load-more indicator with the outcome.
 */
package app.ui.account;

import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

import java.util.Collection;
import java.util.List;

/**
 * 后台加载论坛评论的任务
 */
public final class CommentsLoadTask extends AsyncTaskUtil.TaskCallback {

    // 是否取得了新数据；所属页面；是否为加载更多
    private boolean result;
    private final  ForumFragment fragment;
    private final boolean loadMore;
    private List newData;

    public CommentsLoadTask(ForumFragment mFragment, boolean mLoadMore) {
        this.fragment = mFragment;
        this.loadMore = mLoadMore;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 赋值
        result = false;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // 所有评论
        CommentAllBean allComments = ForumFragment.getCommentApi(fragment).getAllComments(String.valueOf(ForumFragment.getPage(fragment)),
                ForumFragment.getPageSize(fragment));

        // 数据
        newData = allComments.getData();
        // An empty page leaves result false, so onFinish keeps the current list and reports
        // failure to the layout.
        if (!((Collection) newData).isEmpty()) {
            result = true;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The list the adapter reads changes only here, on the main thread.
        if (result) {
            // On load-more the page is appended after the existing items; for example, 20 shown
            // plus 20 fetched gives 40.
            if (!loadMore) {
                ForumFragment.getComments(fragment).clear();
            }
            ForumFragment.getComments(fragment).addAll(newData);
        }

        Object hostActivity = ForumFragment.getHostActivity(fragment);
        // 活动
        if (hostActivity != null) {
            // 有新数据时刷新列表
            if (result) {
                ForumFragment.getAdapter(fragment).notifyDataSetChanged();
            } else {
                ToastUtil.showToast("暂无更多");
            }
            // 加载更多时结束加载，否则结束刷新
            if (loadMore) {
                ((SmartRefreshLayout) fragment.findCachedView(R.id.srl_listLoad)).finishLoadMore(result);
            } else {
                ((SmartRefreshLayout) fragment.findCachedView(R.id.srl_listLoad)).finishRefresh(result);
            }
        }
}

}
