/*
 * Saves the edited profile. run reads sex and birthday from the fragment's fields and sends them
 * with the given user name through updateUserInfo. onFinish shows a success or failure toast and
 * closes the loading dialog that onStart opened.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

/**
 * 更新用户信息的任务
 */
public class UserInfoUpdateTask extends AsyncTaskUtil.TaskCallback {
    public final UserInfoFragment fragment;
    public final String userName;
    public boolean result = false;

    public UserInfoUpdateTask(UserInfoFragment fragment, String userName) {
        this.fragment = fragment;
        this.userName = userName;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        String sex = fragment.etInfoSex.getText().toString();
        String birthdayText = fragment.etInfoBirthday.getText().toString();
        String birthday;
        // An empty birthday field falls back to its hint text, so an untouched field sends the
        // birthday shown as the hint.
        if (birthdayText.isEmpty()) {
            birthday = fragment.etInfoBirthday.getHint().toString();
        } else {
            birthday = birthdayText;
        }
        // The boolean from updateUserInfo decides the toast; onStart resets it so a reused task
        // never shows a stale success.
        result = UserInfoFragment.getUserUtil(fragment).updateUserInfo(userName, sex, birthday);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (UserInfoFragment.getHostActivity(fragment) != null) {
            if (result) {
                ToastUtil.showToast("操作成功");
            } else {
                ToastUtil.showToast("操作失败, 请重新登录");
            }
            UserInfoFragment.getLoadingDialog(fragment).dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        UserInfoFragment.getLoadingDialog(fragment).show();
        result = false;
    }
}
