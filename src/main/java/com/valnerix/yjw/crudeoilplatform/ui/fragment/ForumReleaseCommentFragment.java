/*
 * Lets the user type a comment and post it. The release button reads the input text and runs a
 * ForumCommentPostTask through AsyncTaskUtil. The task reaches CommentApi, the host activity and
 * the loading dialog through the static getters. The view binding fills the input field and routes
 * clicks to onViewClicked.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.CommentApi;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;
import app.ui.BaseFragment;
import app.ui.account.ForumCommentPostTask;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 发表评论
 */
public class ForumReleaseCommentFragment extends BaseFragment {
    public EditText etCommentContent;

    /**
     * Taken from MyApp's service manager when the fragment is constructed.
     */
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();
    private Activity activity;
    /**
     * Created again with each view, labelled for publishing, and exposed to the post task through
     * getLoadingDialog.
     */
    private QMUITipDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_release_comment, container, false);
        activity = getActivity();
        // Needs activity, so it comes after getActivity.
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在发布");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        // Clears etCommentContent and the click listeners. From here on the input is null, so
        // onViewClicked must not run.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else if (view.getId() == R.id.tv_commentRelease) {
            // The text is read at click time on the main thread and handed over as a plain string.
            // There is no length check here, so empty input is passed too.
            AsyncTaskUtil.execute(new ForumCommentPostTask(this, etCommentContent.getText().toString()));
        }
    }

    /**
     * These static getters give the post task the fragment's private state. getHostActivity
     * returns null once the view is gone.
     */
    public static CommentApi getCommentApi(ForumReleaseCommentFragment fragment) {
        return fragment.commentApi;
    }

    public static Activity getHostActivity(ForumReleaseCommentFragment fragment) {
        return fragment.activity;
    }

    public static QMUITipDialog getLoadingDialog(ForumReleaseCommentFragment fragment) {
        return fragment.loadingDialog;
    }
}
