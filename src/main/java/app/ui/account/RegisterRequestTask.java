/*
 * Runs the registration request for RegisterFragment. onStart clears the result and shows the wait
 * dialog. run calls the user API's register with phone, password and code, and records whether a
 * bean came back. onFinish swaps the wait dialog for the success or fail dialog, then chains
 * RegisterResultTask, which reads the outcome through getResult.
 */
package app.ui.account;

import android.app.Activity;

import com.valnerix.yjw.llxbhutil.entity.bean.UserRegisteredBean;

import app.service.util.AsyncTaskUtil;

public final class RegisterRequestTask extends AsyncTaskUtil.TaskCallback {

    public final String code;
    public final String password;
    public final String phone;
    /**
     * This is true only when register returned a non-null bean.
     */
    public boolean result;
    public UserRegisteredBean userBean;
    public final RegisterFragment fragment;

    public RegisterRequestTask(RegisterFragment fragment, String phone, String password, String code) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        this.userBean = RegisterFragment.getAccountUtil(this.fragment).register(this.phone, this.password, this.code);
        this.result = this.userBean != null;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity activity = RegisterFragment.getHostActivity(this.fragment);
        // If the view is gone, it returns before touching any dialog and never chains
        // RegisterResultTask.
        if (activity == null) {
            return;
        }
        RegisterFragment.getWaitDialog(this.fragment).dismiss();
        if (this.result) {
            RegisterFragment.getSuccessDialog(this.fragment).show();

        } else {
            RegisterFragment.getFailDialog(this.fragment).show();
        }
        // The follow-up task keeps the dialog shown above on screen for its pause, then acts on
        // getResult.
        AsyncTaskUtil.execute(new RegisterResultTask(this));
    }

    public final boolean getResult() {
        return this.result;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.result = false;
        RegisterFragment.getWaitDialog(this.fragment).show();
    }
}
