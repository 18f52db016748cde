/*
 * Keeps a login's success or fail dialog on screen for 1.5 seconds and then closes it. onStart
 * dismisses the wait dialog and run sleeps. onFinish reads the LoginTask's result to close the
 * matching dialog, pops the login fragment on success, and re-enables the login button.
 */
package app.ui.account;

import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;
import app.service.util.AsyncTaskUtil;

/**
 * 登录延迟任务
 */
public final class LoginDelayTask extends AsyncTaskUtil.TaskCallback {
    public final LoginTask loginTask;

    public LoginDelayTask(LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // 1500 ms is how long the result dialog stays visible.
        Thread.sleep(1500);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (LogonFragment.getHostActivity(loginTask.fragment) != null) {
            if (LoginTask.getResult(loginTask)) {
                LogonFragment.getSuccessDialog(loginTask.fragment).dismiss();
                loginTask.fragment.pop();
            } else {
                LogonFragment.getFailDialog(loginTask.fragment).dismiss();
            }
            TextView tv_logonStart = (TextView) loginTask.fragment.findView(R.id.tv_logonStart);
            // The button is re-enabled in both cases, so the user can try again after a failure.
            tv_logonStart.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogonFragment.getWaitDialog(loginTask.fragment).dismiss();
    }
}
