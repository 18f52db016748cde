/*
 * Second step after RegisterRequestTask. run sleeps for 1.5 seconds while the result dialog shows.
 * Then onFinish dismisses the success dialog and opens LogonFragment, or just dismisses the fail
 * dialog, depending on the request's result.
 */
package app.ui.account;

import android.app.Activity;

import app.service.util.AsyncTaskUtil;

public final class RegisterResultTask extends AsyncTaskUtil.TaskCallback {

    public final RegisterRequestTask task;

    public RegisterResultTask(RegisterRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // Leave the result dialog on screen for a moment
        Thread.sleep(1500L);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity activity = RegisterFragment.getHostActivity(this.task.fragment);
        // If the view was destroyed during the pause, it skips both dismissing and navigating.
        if (activity == null) {
            return;
        }
        if (this.task.getResult()) {
            RegisterFragment.getSuccessDialog(this.task.fragment).dismiss();
            this.task.fragment.startFragment(new LogonFragment());
        } else {
            RegisterFragment.getFailDialog(this.task.fragment).dismiss();
        }
    }
}
