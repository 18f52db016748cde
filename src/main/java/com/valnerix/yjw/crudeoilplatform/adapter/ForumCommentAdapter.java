/*
 * Shows forum comments with the user, the content, a line joining time and reply count, and a
 * follow button. The user info and comment API are taken from the MyApp singleton when the adapter
 * is built, so MyApp.onCreate must already have run. Each bind resets the follow button to the
 * unfollowed look. Then, only if the local user's status is true, it runs
 * ForumCommentAttentionCheckTask through AsyncTaskUtil. Static accessors expose the fragment, user
 * and API to those listener and task classes, and each ViewHolder keeps a back-reference to its
 * adapter for the same purpose.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.ForumCommentAttentionClickListener;
import app.adapter.callbacks.ForumCommentClickListener;
import app.adapter.callbacks.ForumCommentAttentionCheckTask;
import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.util.AsyncTaskUtil;
import app.ui.account.MainFragment;

import java.util.List;

/**
 * 论坛评论列表适配器: 点击评论打开回复页, 关注按钮切换对作者的关注
 */
public final class ForumCommentAdapter extends RecyclerView.Adapter<ForumCommentAdapter.ViewHolder> {
    private final Activity activity;
    private final MainFragment fragment;
    private final List<CommentAllBean.DataBean> comments;
    /**
     * Captured once at construction, and the same object's status is read again on every bind.
     */
    private final LocalUserInfo user = MyApp.getInstance().getServiceManager().getLocalInfo();
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();

    public ForumCommentAdapter(Activity activity, MainFragment fragment, List<CommentAllBean.DataBean> comments) {
        this.activity = activity;
        this.fragment = fragment;
        this.comments = comments;
    }

    public static MainFragment getFragment(ForumCommentAdapter adapter) {
        return adapter.fragment;
    }

    public static LocalUserInfo getUser(ForumCommentAdapter adapter) {
        return adapter.user;
    }

    public static CommentApi getCommentApi(ForumCommentAdapter adapter) {
        return adapter.commentApi;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the activity's inflater rather than the parent's context, and
        // the holder gets this adapter so callbacks can reach it.
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.list_item_forum_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentAllBean.DataBean comment = comments.get(position);
        holder.tvCommentUser.setText(comment.getUser());
        holder.tvCommentContent.setText(comment.getContent());
        // For example, time "09:15" and reply_num 3 give "09:15  回复 3", with two spaces between
        // the parts.
        holder.tvCommentTime.setText(comment.getTime() + "  回复 " + comment.getReply_num());
        holder.itemView.setOnClickListener(new ForumCommentClickListener(this, comment));
        // This listener gets the holder, not the adapter, and reaches the adapter through
        // holder.adapter when it needs it.
        holder.tvCommentUserAttention.setOnClickListener(new ForumCommentAttentionClickListener(holder, comment));
        // 未登录时不查询, 显示为未关注
        ViewHolder.setAttentionState(holder, false);
        if (user.getStatus()) {
            // A new check starts on every bind, including rebinds of a row already shown.
            AsyncTaskUtil.execute(new ForumCommentAttentionCheckTask(holder, comment));
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets task and listener classes that only hold the ViewHolder reach the adapter's
         * accessors.
         */
        public final ForumCommentAdapter adapter;
        public final TextView tvCommentUser;
        public final TextView tvCommentContent;
        public final TextView tvCommentTime;
        public final TextView tvCommentUserAttention;

        public ViewHolder(ForumCommentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            tvCommentUser = itemView.findViewById(R.id.tv_commentUser);
            tvCommentContent = itemView.findViewById(R.id.tv_commentContent);
            tvCommentTime = itemView.findViewById(R.id.tv_commentTime);
            tvCommentUserAttention = itemView.findViewById(R.id.tv_commentUserAttention);
        }

        /**
         * 关注状态: 选中即已关注
         */
        public static void setAttentionState(ViewHolder holder, boolean attention) {
            // The selected flag and the label are always set together here, so callers should go
            // through this method to keep them in step.
            holder.tvCommentUserAttention.setSelected(attention);
            holder.tvCommentUserAttention.setText(attention ? "已关注" : "+ 关注");
        }
    }
}
