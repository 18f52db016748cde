/*
 * Shows and edits the user's name, sex and birthday. Loading runs UserInfoLoadTask on
 * AsyncTaskUtil, first from onLazyInitView and again on undo. Saving runs UserInfoUpdateTask with
 * the current name text. Both tasks get this fragment, and static getters expose the user API,
 * local user info, host activity and loading dialog.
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

import app.service.api.LocalUserInfo;
import app.service.api.UserApi;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;
import app.ui.BaseFragment;
import app.ui.account.UserInfoLoadTask;
import app.ui.account.UserInfoUpdateTask;

import butterknife.ButterKnife;

/**
 * 个人资料: 用户名、性别、生日; 保存后再次载入显示保存的值, 撤销则重新载入
 */
public class UserInfoFragment extends BaseFragment {
    public EditText etInfoName;
    public EditText etInfoSex;
    public EditText etInfoBirthday;

    /**
     * These are taken from the app's service manager when the fragment is constructed, so MyApp
     * must be set up first.
     */
    private final UserApi userApi = MyApp.getInstance().getServiceManager().getUserApi();
    private final LocalUserInfo userBean = MyApp.getInstance().getServiceManager().getLocalInfo();
    private Activity activity;
    private QMUITipDialog loadingDialog;

    public static UserApi getUserUtil(UserInfoFragment fragment) {
        return fragment.userApi;
    }

    public static LocalUserInfo getUserBean(UserInfoFragment fragment) {
        return fragment.userBean;
    }

    public static Activity getHostActivity(UserInfoFragment fragment) {
        return fragment.activity;
    }

    public static QMUITipDialog getLoadingDialog(UserInfoFragment fragment) {
        return fragment.loadingDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        activity = getActivity();
        ButterKnife.bind(this, view);
        // The dialog is built with the activity each time the view is created.
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在保存");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this line getHostActivity returns null.
        activity = null;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        AsyncTaskUtil.execute(new UserInfoLoadTask(this));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else if (view.getId() == R.id.tv_infoSave) {
            // Only the name text is passed to the task. Sex and birthday are not read here.
            AsyncTaskUtil.execute(new UserInfoUpdateTask(this, etInfoName.getText().toString()));
        } else {
            // Undo, the one remaining bound click, reloads the saved values.
            AsyncTaskUtil.execute(new UserInfoLoadTask(this));
        }
    }
}
