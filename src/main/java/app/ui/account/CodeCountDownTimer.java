/*
 * Counts down the register screen's verification-code button. Each tick writes the remaining whole
 * seconds into its label. On finish the button shows the resend text and becomes clickable again.
 * Both steps do nothing once the fragment's host activity has been cleared.
 */
package app.ui.account;

import android.os.CountDownTimer;
import android.widget.Button;

import com.yuanyou.yjw.crudeoilplatform.R;

public final class CodeCountDownTimer extends CountDownTimer {

    public final RegisterFragment registerFragment;

    @Override
    public void onFinish() {
        if (RegisterFragment.getHostActivity(registerFragment) == null) {
            return;
        }
        Button btnRegisterVerificationCodeSend = (Button) registerFragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        btnRegisterVerificationCodeSend.setText("重新发送");
        // Undoes the setClickable(false) that SendCodeTask.onStart applies, so a new code can be
        // requested.
        btnRegisterVerificationCodeSend.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (RegisterFragment.getHostActivity(registerFragment) == null) {
            return;
        }
        Button btnRegisterVerificationCodeSend = (Button) registerFragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        // Integer division truncates: 59,400 ms left shows 59.
        String format = String.format("重新发送(%s)", millisUntilFinished / 1000);
        btnRegisterVerificationCodeSend.setText(format);
    }

    /**
     * Passed to CountDownTimer as total time and tick interval, both in milliseconds.
     */
    public CodeCountDownTimer(RegisterFragment registerFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.registerFragment = registerFragment;
    }

}
