/*
 * Loads the user's profile and fills the name, sex and birthday fields. run stores the DataBean
 * returned by getUserInfo, and onError logs any failure. onFinish fills the fields from data. When
 * data is null, it falls back to the stored user's name and a placeholder text for sex and
 * birthday.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.UserInfoBean;

import app.service.util.AsyncTaskUtil;
import app.service.util.LogUtil;
import app.service.util.ToastUtil;

public class UserInfoLoadTask extends AsyncTaskUtil.TaskCallback {
    public UserInfoBean.DataBean data;
    public final UserInfoFragment fragment;

    public UserInfoLoadTask(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        data = UserInfoFragment.getUserUtil(fragment).getUserInfo().getData();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtil.logError("无法从网络获取个人信息" + t.getMessage());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // data stays null when getData returned null or run ended before assigning it.
        if (data == null) {
            ToastUtil.showToast("无法从服务器获取信息");
            fragment.etInfoName.setText(UserInfoFragment.getUserBean(fragment).getName());
            fragment.etInfoSex.setText("无法获取");
            fragment.etInfoBirthday.setText("无法获取");
        } else {
            fragment.etInfoName.setText(data.getUser_user());
            fragment.etInfoSex.setText(data.getSex());
            fragment.etInfoBirthday.setText(data.getBirthday());
        }
    }
}
