/*
 * Reuses RegisterFragment's form for a password reset, replacing the success and fail dialogs with
 * reset texts and taking over click handling. With a valid phone, the send button starts
 * ResetSendCodeTask and a 60-second ResetCodeCountDownTimer that ticks every second. Otherwise the
 * send button runs ResetWaitTask. The start button checks the fields and runs ResetPasswordTask,
 * and every other view goes to the parent's onClick.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;
import app.service.util.ToastUtil;
import app.service.util.ValidateUtil;

/**
 * 忘记密码: RegisterFragment 的表单 (它把标题设为 忘记密码), 验证码按重设密码申请, 提交后重设密码
 */
public final class ResetPasswordFragment extends RegisterFragment {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Assigned after the super call, so these reset texts replace any dialog set there.
        this.successDialog = TipDialogUtil.getSuccessDialog(this.activity, "修改成功");
        this.failDialog = TipDialogUtil.getFailDialog(this.activity, "修改失败");
    }

    @Override
    public void onClick(View view) {
        // All three fields are read on every click, even when the click ends up in the parent.
        String phone = ((EditText) findCachedView(R.id.et_registerPhone)).getText().toString();
        String password = ((EditText) findCachedView(R.id.et_registerPassword)).getText().toString();
        String code = ((EditText) findCachedView(R.id.et_registerVerificationCode)).getText().toString();
        if (view.getId() == R.id.btn_registerVerificationCodeSend && ValidateUtil.isPhoneNumber(phone)) {
            AsyncTaskUtil.execute(new ResetSendCodeTask(this, phone));
            new ResetCodeCountDownTimer(this, 60000L, 1000L).start();
        } else if (view.getId() == R.id.btn_registerVerificationCodeSend) {
            AsyncTaskUtil.execute(new ResetWaitTask(this));
        } else if (view.getId() != R.id.tv_registerStart) {
            super.onClick(view);
        } else if (phone.isEmpty() || password.isEmpty() || code.isEmpty()) {
            ToastUtil.showToast("全部数据都不能为空");
        } else if (!ValidateUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("无法是识别手机号码");
        } else {
            AsyncTaskUtil.execute(new ResetPasswordTask(this, phone, password, code));
        }
    }
}
