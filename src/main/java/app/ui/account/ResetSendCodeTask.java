/*
 * Requests a verification code for ResetPasswordFragment. onStart disables the send button and
 * shows the wait dialog. run asks the user API to send a code and counts a non-null bean as
 * success. onFinish dismisses the wait dialog and shows a toast. The button is re-enabled only by
 * ResetCodeCountDownTimer.onFinish.
 */
package app.ui.account;

import android.app.Activity;
import android.widget.Button;

import com.valnerix.yjw.llxbhutil.entity.bean.VerificationCodeBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

public final class ResetSendCodeTask extends AsyncTaskUtil.TaskCallback {

    public final String phone;
    public boolean result;
    public VerificationCodeBean codeBean;
    public final ResetPasswordFragment fragment;

    public ResetSendCodeTask(ResetPasswordFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;

    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // Clearing the result first means it stays false unless the call below returns.
        this.result = false;
        this.codeBean = ResetPasswordFragment.getAccountUtil(this.fragment).sendVerificationCode(this.phone, false);
        this.result = this.codeBean != null;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Activity activity = ResetPasswordFragment.getHostActivity(this.fragment);
        if (activity == null) {
            return;
        }
        ResetPasswordFragment.getWaitDialog(this.fragment).dismiss();
        String codeStr;
        if (this.codeBean != null) {
            codeStr = codeBean.getMsg();
        } else {
            codeStr = null;
        }
        // On success, an empty message gets the default "sent" toast. Any other message, including
        // null, is passed to showToast as it is.
        if (this.result) {
            if (codeStr != null && codeStr.length() == 0) {
                ToastUtil.showToast("验证码已发送");
            } else {
                ToastUtil.showToast(codeStr);
            }
        } else {
            ToastUtil.showToast("验证码发送失败");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Button btn_registerVerificationCodeSend = (Button) this.fragment.findCachedView(R.id.btn_registerVerificationCodeSend);
        // Blocking the button here stops repeated sends while the request and countdown run.
        btn_registerVerificationCodeSend.setClickable(false);
        ResetPasswordFragment.getWaitDialog(this.fragment).show();
    }
}
