/*
 * Lists the user's own comments with content and time, and gives each row a long-click listener. A
 * single loading dialog labelled "正在删除" is built from the activity at construction and reused.
 * That dialog, the comment API and the backing list are exposed through static accessors for
 * ForumMyCommentLongClickListener, which receives this adapter. Because the list is shared by
 * reference, getItemCount reflects any change made to it, but the rows redraw only after a notify
 * call.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.ForumMyCommentLongClickListener;
import app.service.api.CommentApi;
import app.service.util.TipDialogUtil;

import java.util.List;

/**
 * 我的评论列表: 每条显示内容和时间, 长按删除
 */
public final class ForumMyCommentAdapter extends RecyclerView.Adapter<ForumMyCommentAdapter.ViewHolder> {
    private final List<CommentMyReleaseBean.DataBean> dataList;
    /**
     * Taken from the MyApp singleton, so the application must be created before this adapter.
     */
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();
    private final QMUITipDialog loadingDialog;

    public ForumMyCommentAdapter(Activity activity, List<CommentMyReleaseBean.DataBean> dataList) {
        this.dataList = dataList;
        // Built once here and reused for every row, instead of being created per long-click.
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在删除");
    }

    public static CommentApi getCommentApi(ForumMyCommentAdapter adapter) {
        return adapter.commentApi;
    }

    public static QMUITipDialog getLoadingDialog(ForumMyCommentAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Returns the live list rather than a copy, so edits through it change what the adapter
     * reports.
     */
    public static List<CommentMyReleaseBean.DataBean> getDataList(ForumMyCommentAdapter adapter) {
        return adapter.dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentMyReleaseBean.DataBean comment = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_myCommentContent)).setText(comment.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_myCommentTime)).setText(comment.getTime());
        // Replaced on each bind, so the listener always refers to the comment now bound to the
        // row.
        holder.itemView.setOnLongClickListener(new ForumMyCommentLongClickListener(this, comment));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
