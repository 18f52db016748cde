/*
 * Handles a tap on a comment's attention control. If the adapter's user status is true, it starts
 * a ForumCommentAttentionTask that reads this listener's holder and comment. Otherwise it only
 * shows a not-logged-in toast and sends no request.
 */
package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

public class ForumCommentAttentionClickListener implements View.OnClickListener {

    public final ForumCommentAdapter.ViewHolder holder;
    public final CommentAllBean.DataBean comment;

    public ForumCommentAttentionClickListener(ForumCommentAdapter.ViewHolder holder, CommentAllBean.DataBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Status false means no logged-in user, so no user id is sent.
        if (ForumCommentAdapter.getUser(holder.adapter).getStatus()){
            AsyncTaskUtil.execute(new ForumCommentAttentionTask(this));
        } else{
            ToastUtil.showToast("亲，你还未登录呢");
        }
    }
}
