package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

import java.util.List;

/**
 * 加载帖子回复的任务
 */
public class ForumRepliesLoadTask extends AsyncTaskUtil.TaskCallback {
    public boolean result = false;
    public final ForumReplyFragment fragment;
    /**
     * 是否上下拉
     */
    public final boolean loadMore;
    private List<ReplyAllBean.DataBean> dataBeanList;

    /**
     * When loadMore is true, the next page is appended to the list. When it is false, loading
     * restarts at page 1 and replaces the list.
     */
    public ForumRepliesLoadTask(ForumReplyFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // Asks for 20 replies of the current post at the page number that onStart set. onStart
        // must therefore run before run.
        dataBeanList = ForumReplyFragment.getCommentApi(fragment).getAllReplies(ForumReplyFragment.getPostBean(fragment).getId(), String.valueOf(ForumReplyFragment.getPage(fragment)), "20")
                .getData();
        // 是否为有效数据
        if (!dataBeanList.isEmpty()) {
            // An empty page leaves the list untouched and result false, which shows "暂无更多".
            result = true;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The list the adapter reads changes only here, on the main thread.
        if (result) {
            // 下拉需要刷新数据;上拉加载;
            if (!loadMore) {
                // Page 1 was requested, so the old replies are dropped before the new ones are
                // added.
                ForumReplyFragment.getReplyList(fragment).clear();
            }
            ForumReplyFragment.getReplyList(fragment).addAll(dataBeanList);
        }
        if (ForumReplyFragment.getHostActivity(fragment) != null) {
            if (result) {
                ForumReplyFragment.getReplyAdapter(fragment).notifyDataSetChanged();
            } else {
                ToastUtil.showToast("暂无更多");
            }
            // 取决于result的查询结果,以便显示"到底了"
            if (loadMore) {
                fragment.srlLoad.finishLoadMore(result);
            } else {
                fragment.srlLoad.finishRefresh(result);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Advances the page before run reads it. A false loadMore starts again at page 1.
        if (loadMore) {
            // 上拉刷新
            ForumReplyFragment.nextPage(fragment);
        } else {
            // 下拉刷新
            ForumReplyFragment.setPage(fragment, 1);
        }
        result = false;
    }
}
