/*
 * Runs the password-reset request for ResetPasswordFragment. onStart clears the result and shows
 * the wait dialog. run calls the user API's register with phone, password and code, and counts a
 * non-null bean as success. onFinish shows the success or fail dialog and chains ResetResultTask,
 * which reads the outcome through getResult.
 */
package app.ui.account;

import android.app.Activity;

import com.valnerix.yjw.llxbhutil.entity.bean.UserRegisteredBean;

import app.service.util.AsyncTaskUtil;

public final class ResetPasswordTask extends AsyncTaskUtil.TaskCallback {

    public UserRegisteredBean userBean;
    public boolean result;
    public final ResetPasswordFragment fragment;

    public final String code;
    public final String password;
    public final String phone;

    public ResetPasswordTask(ResetPasswordFragment fragment, String phone, String password, String code) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        this.userBean = ResetPasswordFragment.getAccountUtil(this.fragment).register(this.phone, this.password, this.code);

        // A null bean from the API is the only failure signal kept here.
        this.result = this.userBean != null;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity activity = ResetPasswordFragment.getHostActivity(this.fragment);
        // If the view is gone, it returns before touching any dialog and never chains
        // ResetResultTask.
        if (activity == null) {
            return;
        }
        ResetPasswordFragment.getWaitDialog(this.fragment).dismiss();

        if (this.result) {
            ResetPasswordFragment.getSuccessDialog(this.fragment).show();
        } else {
            ResetPasswordFragment.getFailDialog(this.fragment).show();
        }

        // The follow-up task keeps the dialog shown above on screen for its pause, then acts on
        // getResult.
        AsyncTaskUtil.execute(new ResetResultTask(this));
    }

    public final boolean getResult() {
        return this.result;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.result = false;
        ResetPasswordFragment.getWaitDialog(this.fragment).show();
    }


}
