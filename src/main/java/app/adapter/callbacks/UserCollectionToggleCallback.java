/*
 * OkGo callback for a collection toggle request from the user's collection list. convertResponse
 * parses the body into a VideoCollectionBean and sets result if parsing gave an object. onFinish,
 * which OkGo runs after success or error, then sets the button's selected state from the bean or
 * shows a failure toast. In both cases it dismisses the adapter's loading dialog.
 */
package app.adapter.callbacks;

import android.widget.ImageButton;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import okhttp3.Response;

import org.json.JSONException;

public class UserCollectionToggleCallback extends StringCallback {
    public final UserCollectionAdapter adapter;
    public final ImageButton button;

    /**
     * Cleared in onStart and set only in convertResponse, so any failed request or unparsed body
     * leaves it false.
     */
    public boolean result = false;
    /**
     * The parsed body, read in onFinish only when result is true.
     */
    public VideoCollectionBean response;

    public UserCollectionToggleCallback(UserCollectionAdapter adapter, ImageButton button) {
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (result) {
            // Data "0" means not collected, so the button is cleared; any other string, such as
            // "1", selects it. Data must be non-null here.
            button.setSelected(!response.getData().equals("0"));
        } else {
            ToastUtil.showToast("操作失败,请稍后再试,多次失败请尝试重新登录");
        }
        UserCollectionAdapter.getLoadingDialog(adapter).dismiss();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        // A null return from parseBean keeps result false, so onFinish shows the toast.
        this.response = BeanUtil.parseBean(response, VideoCollectionBean.class);
        if (this.response != null) {
            result = true;
        }

        // parseBean has read and closed the body; onSuccess reads only the fields set here.

        return null;
    }
}
