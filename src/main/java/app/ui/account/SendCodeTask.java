/*
 * Requests a verification code for one phone number through the register fragment's account API.
 * onStart makes the send button unclickable and shows the wait dialog, and run makes the call and
 * records whether a bean came back. onFinish dismisses the dialog and shows a toast, but only
 * while the fragment's host activity is set. CodeCountDownTimer.onFinish is the code here that
 * makes the button clickable again.
 */
package app.ui.account;

import android.widget.Button;

import com.valnerix.yjw.llxbhutil.entity.bean.VerificationCodeBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

public final class SendCodeTask extends AsyncTaskUtil.TaskCallback {

    /**
     * Set from whether sendVerificationCode returned a bean; onFinish reads it to pick the toast.
     */
    public boolean result = false;
    public VerificationCodeBean verificationCode;
    public final RegisterFragment registerFragment;
    public final String phone;

    public SendCodeTask(RegisterFragment registerFragment, String phone) {
        this.registerFragment = registerFragment;
        this.phone = phone;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // Reset before the call, so if the call throws, result stays false.
        result = false;
        verificationCode = RegisterFragment.getAccountUtil(registerFragment).sendVerificationCode(phone, true);
        result = verificationCode != null;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (RegisterFragment.getHostActivity(registerFragment) == null) {
            return;
        }
        RegisterFragment.getWaitDialog(registerFragment).dismiss();

        // A missing bean gives a null msg; with result false, that case reaches the failure toast.
        String msg = verificationCode != null ? verificationCode.getMsg() : null;
        if (result) {
            // An empty msg gets the fixed "code sent" text; any other msg is shown exactly as the
            // bean carries it.
            if (msg != null && msg.length() == 0) {
                ToastUtil.showToast("验证码已发送");
            } else {
                ToastUtil.showToast(msg);
            }
        } else {
            ToastUtil.showToast("验证码发送失败");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Made unclickable so the send request cannot be repeated while this one runs.
        Button btnRegisterVerificationCodeSend = (Button) registerFragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        btnRegisterVerificationCodeSend.setClickable(false);
        RegisterFragment.getWaitDialog(registerFragment).show();
    }

}
