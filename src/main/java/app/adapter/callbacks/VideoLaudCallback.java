/*
 * OkGo callback for a video's laud toggle. onStart clears result and shows the adapter's loading
 * dialog. convertResponse parses the body into a VideoLaudBean. onFinish, which runs after success
 * or error, sets the laud button from the numeric data or shows a toast, and dismisses the dialog
 * on every path.
 */
package app.adapter.callbacks;

import android.widget.ImageButton;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.adapter.VideoAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoLaudBean;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import okhttp3.Response;

import org.json.JSONException;

public class VideoLaudCallback extends StringCallback {

    public final VideoAdapter adapter;
    public final ImageButton button;
    /**
     * The parsed body, read in onFinish only when result is true.
     */
    public VideoLaudBean response;
    public boolean result = false;

    public VideoLaudCallback(VideoAdapter adapter, ImageButton button) {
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
            // This is the reverse of the collection callbacks' string check: a numeric 0 here
            // selects the button, and any other value such as 1 clears it.
            button.setSelected(response.getData() == 0);

        } else {
            ToastUtil.showToast("操作失败,请稍后再试,多次失败请尝试重新登录");
        }
        VideoAdapter.getLoadingDialog(adapter).dismiss();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
        // Paired with the dismiss in onFinish, so the dialog closes even when the request fails.
        VideoAdapter.getLoadingDialog(adapter).show();
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        // A null return from parseBean leaves result false, so the user sees the toast and the
        // button is unchanged.
        this.response = BeanUtil.parseBean(response, VideoLaudBean.class);
        if (this.response != null) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }
}
