/*
 * Keeps the reset fragment's fail dialog up briefly. onStart shows it, run sleeps for 1.5 seconds,
 * and onFinish dismisses it, unless the host activity was cleared in the meantime.
 */
package app.ui.account;

import android.app.Activity;

import app.service.util.AsyncTaskUtil;

public final class ResetWaitTask extends AsyncTaskUtil.TaskCallback {
    public final ResetPasswordFragment fragment;
    public ResetWaitTask(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // Leave the failure dialog on screen for a moment
        Thread.sleep(1500L);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity activity = ResetPasswordFragment.getHostActivity(this.fragment);
        if (activity == null) {
            return;
        }
        ResetPasswordFragment.getFailDialog(this.fragment).dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown before the sleep, so it is what the user sees during the pause.
        ResetPasswordFragment.getFailDialog(this.fragment).show();
    }
}
