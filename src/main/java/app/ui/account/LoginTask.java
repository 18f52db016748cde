/*
 * Logs in with the given account and password, then hands off to LoginDelayTask. run records
 * whether the user utility's login returned non-null. onFinish shows the success or fail dialog
 * and starts the delay task, which later closes that dialog.
 */
package app.ui.account;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

/**
 * 登录任务
 */
public final class LoginTask extends AsyncTaskUtil.TaskCallback {
    public final LogonFragment fragment;
    public final String account;
    public final String password;
    public boolean result;

    public LoginTask(LogonFragment fragment, String account, String password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        result = false;
        // 登陆逻辑
        try {
            // A null return or any exception counts as failure; result was set to false just
            // above, so a thrown call leaves it false.
            result = LogonFragment.getUserUtil(fragment).login(account, password) != null;
        } catch (Exception e) {
            ToastUtil.showToast("无法获取到登陆信息");
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (LogonFragment.getHostActivity(fragment) != null) {
            if (result) {
                LogonFragment.getSuccessDialog(fragment).show();
            } else {
                LogonFragment.getFailDialog(fragment).show();
            }

            // The delay task starts only while the host activity exists, and it reads this task's
            // result through getResult.
            AsyncTaskUtil.execute(new LoginDelayTask(this));
        }
    }

    /**
     * Static accessor used by LoginDelayTask to read the outcome of run.
     */
    public static final boolean getResult(LoginTask $this) {
        return $this.result;
    }
}
