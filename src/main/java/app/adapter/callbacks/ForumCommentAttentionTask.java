/*
 * Flips the attention state of the listener's comment. run uses the selected flag of
 * tvCommentUserAttention as the current state and calls cancelAttention or addAttention. onFinish
 * writes the new state back onto the holder, or shows a failure toast. onStart clears both fields
 * so that nothing carries over from an earlier run.
 */
package app.adapter.callbacks;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

public class ForumCommentAttentionTask extends AsyncTaskUtil.TaskCallback {
    public final ForumCommentAttentionClickListener listener;
    public boolean newAttentionState;
    public boolean result;

    public ForumCommentAttentionTask(ForumCommentAttentionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // A selected view means attention is on, so the call cancels it. A true return from
        // cancelAttention gives a new state of false. A false return keeps the state true, so the
        // view stays selected.
        if (listener.holder.tvCommentUserAttention.isSelected()) {
            //新的关注状态 就是原来的反转 反转取消了
            newAttentionState = !ForumCommentAdapter.getCommentApi(listener.holder.adapter)
                    .cancelAttention(ForumCommentAdapter.getUser(listener.holder.adapter).getId(),listener.comment);
        } else {
            // addAttention's boolean is the new state directly: true selects the view, false
            // leaves it unselected.
            newAttentionState = ForumCommentAdapter.getCommentApi(listener.holder.adapter)
                    .addAttention(ForumCommentAdapter.getUser(listener.holder.adapter).getId(),listener.comment);
        }
        // Set whatever the API returned, so result is false only when run stops before this point.
        result = true;

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (result) {
            ForumCommentAdapter.ViewHolder.setAttentionState(listener.holder, newAttentionState);
        } else {
            ToastUtil.showToast("操作失败，请稍后再试");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        newAttentionState = false;
        result = false;
    }
}
