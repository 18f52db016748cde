/*
 * Drives the resend-code button of ResetPasswordFragment. Each tick writes the remaining seconds
 * into the button. On finish it restores the plain label and makes the button clickable again.
 * Both callbacks do nothing once the fragment's host activity has been cleared.
 */
package app.ui.account;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.yuanyou.yjw.crudeoilplatform.R;

public final class ResetCodeCountDownTimer extends CountDownTimer {

    public final ResetPasswordFragment fragment;

    public ResetCodeCountDownTimer(ResetPasswordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Activity activity = ResetPasswordFragment.getHostActivity(this.fragment);
        if (activity == null) {
            return;
        }
        Button btn_registerVerificationCodeSend = (Button) this.fragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        // Integer division truncates, so 59500 ms remaining shows as 59.
        String str = String.format("重新发送(%s)", millisUntilFinished / 1000);
        btn_registerVerificationCodeSend.setText(str);
    }

    @Override
    public void onFinish() {
        Activity activity = ResetPasswordFragment.getHostActivity(this.fragment);
        if (activity == null) {
            return;
        }
        Button btn_registerVerificationCodeSend = (Button) this.fragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        btn_registerVerificationCodeSend.setText("重新发送");
        // This undoes the setClickable(false) done by ResetSendCodeTask.onStart, so the user can
        // request another code.
        btn_registerVerificationCodeSend.setClickable(true);
    }
}
