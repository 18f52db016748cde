/*
 * Shows the register fragment's fail dialog in onStart, sleeps 1.5 seconds in run, and dismisses
 * the dialog in onFinish. The dismiss is skipped if the fragment's host activity is gone by then.
 */
package app.ui.account;

import app.service.util.AsyncTaskUtil;

public final class RegisterWaitTask extends AsyncTaskUtil.TaskCallback {

    public final RegisterFragment registerFragment;

    @Override
    public void run() throws InterruptedException {
        super.run();
        // The 1,500 ms sleep is the time the dialog stays on screen.
        Thread.sleep(1500L);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (RegisterFragment.getHostActivity(registerFragment) == null) {
            return;
        }
        RegisterFragment.getFailDialog(registerFragment).dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        RegisterFragment.getFailDialog(registerFragment).show();
    }

    public RegisterWaitTask(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

}
