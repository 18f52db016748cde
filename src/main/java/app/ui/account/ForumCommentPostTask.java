/*
 * Sends a comment's text through the fragment's comment API and shows the outcome in the
 * fragment's form. onStart clears result and shows the loading dialog. run stores sendComment's
 * boolean in result. onFinish reads that field to either clear the input and set a success hint,
 * or show a failure toast.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

/**
 * 提交评论任务
 */
public class ForumCommentPostTask extends AsyncTaskUtil.TaskCallback {
    public final ForumReleaseCommentFragment fragment;
    public boolean result = false;
    public final String content;

    public ForumCommentPostTask(ForumReleaseCommentFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // result is the only value passed from this step to onFinish, and it stays false unless
        // sendComment returns true.
        result = ForumReleaseCommentFragment.getCommentApi(fragment).sendComment(content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Every UI step sits inside this check, including dismissing the loading dialog, so
        // nothing is touched once the fragment no longer holds a host activity.
        if (ForumReleaseCommentFragment.getHostActivity(fragment) != null) {
            if (result) {
                fragment.etCommentContent.setText("");
                fragment.etCommentContent.setHint("发布成功, 请选择退出或再次发布您的意见");
            } else {
                ToastUtil.showToast("操作失败, 请稍后再试, 或尝试重新登录");
            }
            ForumReleaseCommentFragment.getLoadingDialog(fragment).dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        result = false;
        ForumReleaseCommentFragment.getLoadingDialog(fragment).show();
    }
}
