/*
 * Second step after ResetPasswordTask. run sleeps for 1.5 seconds while the result dialog shows.
 * Then onFinish dismisses the success dialog and opens LogonFragment, or just dismisses the fail
 * dialog, depending on the request's result.
 */
package app.ui.account;

import android.app.Activity;

import app.service.util.AsyncTaskUtil;

public final class ResetResultTask extends AsyncTaskUtil.TaskCallback {

    public final ResetPasswordTask task;


    public ResetResultTask(ResetPasswordTask task) {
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
        Activity activity = ResetPasswordFragment.getHostActivity(this.task.fragment);
        // If the view was destroyed during the pause, it skips both dismissing and navigating.
        if (activity == null) {
            return;
        }
        if (this.task.getResult()) {
            ResetPasswordFragment.getSuccessDialog(this.task.fragment).dismiss();
            this.task.fragment.startFragment(new LogonFragment());
        } else {
            ResetPasswordFragment.getFailDialog(this.task.fragment).dismiss();
        }
    }
}
