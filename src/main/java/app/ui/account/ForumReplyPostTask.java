/*
 * Posts a reply to the current post. run sends the post's id and the typed content through the
 * comment API and stores the boolean outcome. onFinish turns that outcome into a refresh of the
 * reply list and a cleared input, or into a failure toast. onStart resets result and shows the
 * loading dialog that onFinish dismisses.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

/**
 * 帖子回复提交任务
 */
public class ForumReplyPostTask extends AsyncTaskUtil.TaskCallback {
    public final ForumReplyFragment fragment;
    public boolean result = false;
    public final String content;

    public ForumReplyPostTask(ForumReplyFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // getPostBean supplies the target id, so the fragment must already hold a post when this
        // step runs.
        result = ForumReplyFragment.getCommentApi(fragment).sendReply(ForumReplyFragment.getPostBean(fragment).getId(), content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (ForumReplyFragment.getHostActivity(fragment) != null) {
            if (result) {
                // The reply is not inserted locally; the refresh layout's refresh is triggered
                // instead.
                fragment.srlLoad.autoRefresh();
                fragment.etReplyMyContent.setText("");
            } else {
                ToastUtil.showToast("操作失败,请稍后重试或尝试重新登录");
            }
            ForumReplyFragment.getLoadingDialog(fragment).dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        result = false;
        ForumReplyFragment.getLoadingDialog(fragment).show();
    }
}
