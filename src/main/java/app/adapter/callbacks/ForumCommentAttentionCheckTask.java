/*
 * Asks the comment API whether the adapter's current user has attention on this comment, then
 * shows the answer on the row. onStart clears the answer, run calls isAttention with the user's id
 * and the comment and stores the boolean, and onFinish passes it to setAttentionState.
 */
package app.adapter.callbacks;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.service.util.AsyncTaskUtil;

/**
 * Reads the current user's attention state for this comment through isAttention, then shows it
 * on the holder.
 */
public class ForumCommentAttentionCheckTask extends AsyncTaskUtil.TaskCallback {
    public final ForumCommentAdapter.ViewHolder holder;
    public final CommentAllBean.DataBean comment;
    /**
     * Stays false unless run stores the API's answer, so the row shows the unattended state by
     * default.
     */
    public boolean result = false;

    public ForumCommentAttentionCheckTask(ForumCommentAdapter.ViewHolder holder, CommentAllBean.DataBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        result = ForumCommentAdapter.getCommentApi(holder.adapter)
                .isAttention(ForumCommentAdapter.getUser(holder.adapter).getId(), comment);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ForumCommentAdapter.ViewHolder.setAttentionState(holder, result);
    }

    @Override
    public void onStart() {
        super.onStart();
        result = false;
    }
}
