/*
 * Changes only the view set up by RegisterFragment. Once the parent's onViewCreated has run, the
 * title and submit button read 注册 and the hint box is shown, while clicks stay with the parent.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;

/**
 * 注册: RegisterFragment 的表单和它自己的流程 (注册用的验证码, 倒计时, 注册请求), 以注册的标题显示
 */
public final class SignUpFragment extends RegisterFragment {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The parent sets things up first, so these texts override any it set.
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(R.id.tv_topTitle)).setText("注册");
        ((TextView) findCachedView(R.id.tv_registerStart)).setText("注册");
        findCachedView(R.id.cl_logonBoxHintInfo).setVisibility(View.VISIBLE);
    }
}
