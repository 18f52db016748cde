/*
 * Screen with a phone, password and verification-code form. onClick dispatches on the view id to
 * pop, submit, jump to LogonFragment, or send a code. Sending a code validates the phone, then
 * runs SendCodeTask and starts a 60-second countdown. Submitting checks that the fields are
 * non-empty and the phone is valid, then runs RegisterRequestTask. The wait, success and fail
 * dialogs are built in onViewCreated and reached by the task classes through static getters.
 * onDestroyView nulls the activity, which tells pending tasks to skip their UI work.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.UserApi;
import app.service.util.AsyncTaskUtil;
import app.service.util.ValidateUtil;
import app.service.util.TipDialogUtil;
import app.service.util.ToastUtil;
import app.ui.BaseFragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;

public class RegisterFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView. The async tasks test it for null to tell
     * whether the view is still there.
     */
    public Activity activity;
    /**
     * Taken from the app-wide service manager at construction, so it is available before any view
     * exists.
     */
    public UserApi accountUtil;

    /**
     * All three dialogs stay null until onViewCreated. A task whose onStart runs earlier would
     * fail on them.
     */
    public QMUITipDialog waitDialog;
    public QMUITipDialog failDialog;
    public QMUITipDialog successDialog;

    public HashMap viewCache;

    public RegisterFragment() {
        this.accountUtil = MyApp.getInstance().getServiceManager().getUserApi();
    }

    /**
     * These static getters are how RegisterRequestTask and RegisterResultTask reach this
     * fragment's state.
     */
    public static final UserApi getAccountUtil(RegisterFragment fragment) {
        return fragment.accountUtil;
    }

    public static final Activity getHostActivity(RegisterFragment fragment) {
        return fragment.activity;
    }

    public static final QMUITipDialog getFailDialog(RegisterFragment fragment) {
        return fragment.failDialog;
    }

    public static final QMUITipDialog getSuccessDialog(RegisterFragment fragment) {
        return fragment.successDialog;
    }

    public static final QMUITipDialog getWaitDialog(RegisterFragment fragment) {
        return fragment.waitDialog;
    }


    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Lookups are cached by view id. Before getView exists it returns null and caches nothing. A
     * lookup that finds no view stores null, so the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }


    /**
     * Only a valid phone number starts SendCodeTask and the countdown. Otherwise RegisterWaitTask
     * runs instead.
     */
    public final void sendVerificationCode() {
        EditText editText = (EditText) this.findCachedView(R.id.et_registerPhone);
        String phone = editText.getText().toString();
        // Only a number that passes validation reaches the network and the countdown. Other input
        // goes to RegisterWaitTask.
        if (ValidateUtil.isPhoneNumber(phone)) {
            AsyncTaskUtil.execute(new SendCodeTask(this, phone));

            // The timer runs 60000 ms in 1000 ms steps, which gives about 60 ticks before it
            // finishes.
            CodeCountDownTimer timer = new CodeCountDownTimer(this, 60000L, 1000L);
            timer.start();
        } else {
            AsyncTaskUtil.execute(new RegisterWaitTask(this));
        }
    }


    public final void submitRegister() {
        EditText et_registerPhone = (EditText) this.findCachedView(R.id.et_registerPhone);
        String phone = et_registerPhone.getText().toString();

        EditText et_registerPassword = (EditText) this.findCachedView(R.id.et_registerPassword);
        String password = et_registerPassword.getText().toString();

        EditText et_registerVerificationCode = (EditText) this.findCachedView(R.id.et_registerVerificationCode);
        String code = et_registerVerificationCode.getText().toString();


        // Emptiness is checked first. An empty phone therefore gets the "all fields required"
        // toast, not the invalid-number one.
        if (phone.length() == 0 || password.length() == 0 || code.length() == 0) {
            ToastUtil.showToast("全部数据都不能为空");
        } else if (!ValidateUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("无法是识别手机号码");
        } else {
            AsyncTaskUtil.execute(new RegisterRequestTask(this, phone, password, code));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_user_register, container, false);
        this.activity = getActivity();
        // These four ids are exactly the ones onClick dispatches on.
        setClickListeners(inflate, R.id.ibtn_topOut, R.id.tv_registerStart, R.id.tv_registerJumpLogOn, R.id.btn_registerVerificationCodeSend);
        return inflate;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The dialogs need the activity, which onCreateView has already stored by the time this
        // runs.
        this.waitDialog = TipDialogUtil.getLoadingDialog(this.activity, "正在请求");
        this.successDialog = TipDialogUtil.getSuccessDialog(this.activity, "注册成功");
        this.failDialog = TipDialogUtil.getFailDialog(this.activity, "注册失败");

        ((QMUILinearLayout) this.findCachedView(R.id.qll_logonBoxEdit)).setRadiusAndShadow(5, 10, 1.0F);

        ConstraintLayout cl_logonBoxHintInfo = (ConstraintLayout) this.findCachedView(R.id.cl_logonBoxHintInfo);
        // INVISIBLE hides the hint box but keeps its space in the layout, unlike GONE.
        cl_logonBoxHintInfo.setVisibility(View.INVISIBLE);

        TextView tv_topTitle = (TextView) this.findCachedView(R.id.tv_topTitle);
        tv_topTitle.setText("忘记密码");
        TextView tv_registerStart = (TextView) this.findCachedView(R.id.tv_registerStart);
        tv_registerStart.setText("修改密码");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending tasks and timers check this for null and return early instead of touching a dead
        // view.
        this.activity = null;
        this.clearViewCache();
    }


    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails every branch below, so nothing happens.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.ibtn_topOut) {
            if (id == null || id != R.id.tv_registerStart) {
                if (id == null || id != R.id.tv_registerJumpLogOn) {
                    if (id != null && id == R.id.btn_registerVerificationCodeSend) {
                        this.sendVerificationCode();
                    }
                } else {
                    this.startFragment(new LogonFragment());
                }
            } else {
                this.submitRegister();
            }
        } else {
            this.pop();
        }
    }


}
