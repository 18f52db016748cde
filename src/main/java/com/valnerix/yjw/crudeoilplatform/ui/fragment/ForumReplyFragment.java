/*
 * Shows one comment with its paged replies and a box for sending a reply. The comment comes in
 * through newInstance and fills the two header text views. Replies sit in replyList, which the
 * nested ReplyAdapter reads directly. Refresh and load-more each run a ForumRepliesLoadTask, and
 * sending runs a ForumReplyPostTask, all through AsyncTaskUtil. These tasks read and change the
 * page, the list and the adapter through the static getters and setters.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.CommentApi;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;
import app.ui.BaseFragment;
import app.ui.account.ForumRepliesLoadTask;
import app.ui.account.ForumReplyPostTask;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

/**
 * 评论详情: 评论本身, 分页的回复, 发送回复
 */
public class ForumReplyFragment extends BaseFragment {
    public TextView tvReplyCommentUser;
    public TextView tvReplyCommentContent;
    public SmartRefreshLayout srlLoad;
    public RecyclerView rvReplyList;
    public EditText etReplyMyContent;

    /**
     * Only newInstance sets this. onCreateView reads it, so a fragment created any other way
     * throws a NullPointerException there.
     */
    private CommentAllBean.DataBean postBean;
    private final ArrayList<ReplyAllBean.DataBean> replyList = new ArrayList<>();
    /**
     * Built on the same list object, so the adapter shows replyList's current contents whenever it
     * is notified.
     */
    private final ReplyAdapter replyAdapter = new ReplyAdapter(replyList);
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();
    /**
     * This fragment never changes page itself. The load tasks move it through nextPage and
     * setPage.
     */
    private int page = 1;
    private Activity activity;
    private QMUITipDialog loadingDialog;
    private Unbinder unbinder;

    public static ForumReplyFragment newInstance(CommentAllBean.DataBean postBean) {
        ForumReplyFragment fragment = new ForumReplyFragment();
        fragment.postBean = postBean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_reply, container, false);
        activity = getActivity();
        // Needs activity, so it comes after getActivity.
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在发送");
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind has filled these text views; before that they are null.
        tvReplyCommentUser.setText(postBean.getUser());
        tvReplyCommentContent.setText(postBean.getContent());
        rvReplyList.setLayoutManager(new LinearLayoutManager(activity));
        rvReplyList.setAdapter(replyAdapter);
        // The listeners pass only whether this is a load-more. Page handling is left to the task.
        srlLoad.setOnRefreshListener(it -> AsyncTaskUtil.execute(new ForumRepliesLoadTask(this, false)));
        srlLoad.setOnLoadMoreListener(it -> AsyncTaskUtil.execute(new ForumRepliesLoadTask(this, true)));
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh starts the first load through the refresh listener set in onCreateView.
        srlLoad.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so a task that finishes later must not touch them.
        activity = null;
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else if (view.getId() == R.id.tv_replySend) {
            // The input is read at click time and reaches the task as a string.
            AsyncTaskUtil.execute(new ForumReplyPostTask(this, etReplyMyContent.getText().toString()));
        }
    }

    public static CommentApi getCommentApi(ForumReplyFragment fragment) {
        return fragment.commentApi;
    }

    public static CommentAllBean.DataBean getPostBean(ForumReplyFragment fragment) {
        return fragment.postBean;
    }

    public static int getPage(ForumReplyFragment fragment) {
        return fragment.page;
    }

    /**
     * Adds one to the page, for example from 1 to 2.
     */
    public static void nextPage(ForumReplyFragment fragment) {
        fragment.page++;
    }

    /**
     * Overwrites the page, for example back to 1 when a refresh starts over.
     */
    public static void setPage(ForumReplyFragment fragment, int page) {
        fragment.page = page;
    }

    public static ArrayList<ReplyAllBean.DataBean> getReplyList(ForumReplyFragment fragment) {
        return fragment.replyList;
    }

    /**
     * Exposes ReplyAdapter only as a plain RecyclerView.Adapter, which is enough for change
     * notifications.
     */
    public static RecyclerView.Adapter getReplyAdapter(ForumReplyFragment fragment) {
        return fragment.replyAdapter;
    }

    public static Activity getHostActivity(ForumReplyFragment fragment) {
        return fragment.activity;
    }

    public static QMUITipDialog getLoadingDialog(ForumReplyFragment fragment) {
        return fragment.loadingDialog;
    }

    /**
     * 回复列表: 第一行作者与时间, 第二行内容
     */
    static final class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as the fragment's replyList, not a copy.
         */
        private final ArrayList<ReplyAllBean.DataBean> replies;

        ReplyAdapter(ArrayList<ReplyAllBean.DataBean> replies) {
            this.replies = replies;
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size at call time, so changes appear once the adapter is
            // notified.
            return replies.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform's two-line item layout. The empty anonymous subclass is needed
            // because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // For example, a reply with user a, time t and content c shows "a  t" on the first
            // line and "c" on the second.
            ReplyAllBean.DataBean reply = replies.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(reply.getUser() + "  " + reply.getTime());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(reply.getContent());
        }
    }
}
