/*
 * Login screen. It checks that the phone and password are filled in and that the phone is valid,
 * then shows a wait dialog and hands a LoginTask to AsyncTaskUtil. The wait, success and fail
 * dialogs are built in onCreateView, and the task reaches them and UserApi through static
 * accessors. An instance initializer fetches UserApi from the app's ServiceManager when the
 * fragment is constructed. mActivity marks whether the view is alive, and findView caches views by
 * id until onDestroyView clears the cache.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.UserApi;
import app.service.impl.ServiceManager;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;
import app.service.util.ToastUtil;
import app.service.util.ValidateUtil;
import app.ui.BaseFragment;

import java.util.HashMap;

public final class LogonFragment extends BaseFragment {

    /**
     * Views keyed by id, filled by findView and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView and cleared in onDestroyView; helper classes read it through
     * getHostActivity.
     */
    public Activity mActivity;
    /**
     * The three dialogs are null until onCreateView builds them with the host activity.
     */
    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog waitDialog;
    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog successDialog;
    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog failDialog;
    /**
     * Assigned by the instance initializer, so it is ready before any lifecycle method runs.
     */
    public UserApi userUtil;

    // Accessors used by the helper classes of this package
    public static final UserApi getUserUtil(LogonFragment fragment) {
        return fragment.userUtil;
    }

    public static final com.qmuiteam.qmui.widget.dialog.QMUITipDialog getFailDialog(LogonFragment fragment) {
        return fragment.failDialog;
    }

    public static final com.qmuiteam.qmui.widget.dialog.QMUITipDialog getSuccessDialog(LogonFragment fragment) {
        return fragment.successDialog;
    }

    public static final com.qmuiteam.qmui.widget.dialog.QMUITipDialog getWaitDialog(LogonFragment fragment) {
        return fragment.waitDialog;
    }

    public static final Activity getHostActivity(LogonFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * The submit button is disabled first so repeated taps cannot start two tasks. Each validation
     * failure enables it again; on the request path it stays disabled here.
     */
    public final void submitLogon() {

        ((TextView) findView(R.id.tv_logonStart)).setEnabled(false);

        String phone = ((EditText) findView(R.id.et_loginPhone)).getText().toString();
        String password = ((EditText) findView(R.id.et_loginPassword)).getText().toString();
        // The empty check comes first, so an empty phone shows the "cannot be empty" toast rather
        // than the phone-format toast.
        if (phone.isEmpty() || password.isEmpty()) {
            ToastUtil.showToast("不能为空!");
            ((TextView) findView(R.id.tv_logonStart)).setEnabled(true);
        } else if (!ValidateUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("无法识别该手机号!");
            ((TextView) findView(R.id.tv_logonStart)).setEnabled(true);
        } else {
            // The dialog is shown before the task is queued, so it is up while the request runs.
            waitDialog.show();
            AsyncTaskUtil.execute(new LoginTask(this, phone, password));
        }
    }

    @Override
    public void onClick(View v) {
        Integer viewId = v != null ? v.getId() : null;
        // A null view has no id and is ignored.
        if (viewId == null) {
            return;
        }

        if (viewId == R.id.ibtn_topOut) {
            pop();
        } else if (viewId == R.id.tv_logonStart) {
            submitLogon();
        } else if (viewId == R.id.tv_logonJumpRegistered) {
            startFragment(new SignUpFragment());
        } else if (viewId == R.id.tv_logonJumpForgetPassword) {
            startFragment(new ResetPasswordFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_logon, container, false);
        mActivity = getActivity();

        setClickListeners(
                view,
                R.id.ibtn_topOut,
                R.id.tv_logonStart,
                R.id.tv_logonJumpRegistered,
                R.id.tv_logonJumpForgetPassword
        );

        // The dialogs are created after mActivity is set because they are built with it.
        waitDialog = TipDialogUtil.getLoadingDialog(mActivity, "正在请求");
        successDialog = TipDialogUtil.getSuccessDialog(mActivity, "登录成功");
        failDialog = TipDialogUtil.getFailDialog(mActivity, "登录失败");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells helper classes holding this fragment that its views are gone.
        mActivity = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((QMUILinearLayout) findView(R.id.qll_logonBoxEdit))
                .setRadiusAndShadow(5, 10, 1.0F);
    }

    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    // Looks a view up by id in the fragment's view and caches it
    public View findView(int id) {
        // A miss with no root view returns null and caches nothing; otherwise the findViewById
        // result is stored under its id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    {
        // Instance initializer: it runs at construction, before any constructor body or lifecycle
        // call.
        MyApp myApp = MyApp.getInstance();
        ServiceManager serviceManager = myApp.getServiceManager();
        userUtil = serviceManager.getUserApi();
    }
}
