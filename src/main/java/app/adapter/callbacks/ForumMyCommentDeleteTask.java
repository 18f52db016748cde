/*
 * Deletes one of the user's own comments. onStart shows the adapter's loading dialog. run calls
 * deleteComment with the comment's id. onFinish dismisses the dialog and then, on success, removes
 * the bean from the adapter's data list and refreshes the list, or on failure shows a toast.
 */
package app.adapter.callbacks;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumMyCommentAdapter;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

public class ForumMyCommentDeleteTask extends AsyncTaskUtil.TaskCallback {

    public final ForumMyCommentLongClickListener listener;
    public boolean result = false;

    public ForumMyCommentDeleteTask(ForumMyCommentLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();

        result = ForumMyCommentAdapter.getCommentApi(listener.adapter)
                .deleteComment(listener.comment.getId());

    }

    @Override
    public void onFinish() {
        super.onFinish();
        ForumMyCommentAdapter.getLoadingDialog(listener.adapter).dismiss();

        if (result) {
            // List.remove(Object) matches by equals. If the bean is no longer in the list, nothing
            // is removed, but the refresh below still runs.
            ForumMyCommentAdapter.getDataList(listener.adapter).remove(listener.comment);
            listener.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast("操作失败,请稍后再操作或者尝试重新登录");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        result = false;
        ForumMyCommentAdapter.getLoadingDialog(listener.adapter).show();
    }
}
