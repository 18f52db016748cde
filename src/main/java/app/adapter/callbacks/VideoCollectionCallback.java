/*
 * OkGo callback for a video's collection toggle. convertResponse parses the body into a
 * VideoCollectionBean and records whether that worked. onFinish, which runs after success or
 * error, selects the button unless the data is "0", or shows a failure toast. In both cases it
 * then dismisses the adapter's loading dialog.
 */
package app.adapter.callbacks;

import android.widget.ImageButton;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.valnerix.yjw.crudeoilplatform.adapter.VideoAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;

import app.service.util.BeanUtil;
import app.service.util.ToastUtil;

import okhttp3.Response;

import org.json.JSONException;

public class VideoCollectionCallback extends StringCallback {

    public final VideoAdapter adapter;
    public final ImageButton button;

    public VideoCollectionBean response;
    /**
     * Reset in onStart so that a reused callback cannot act on an earlier request's success.
     */
    public boolean result = false;

    public VideoCollectionCallback(VideoAdapter adapter, ImageButton button) {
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
            // For example, data "1" selects the collection button and "0" clears it. getData()
            // must not be null when result is true.
            button.setSelected(!response.getData().equals("0"));
        } else {
            ToastUtil.showToast("操作失败,请稍后再试,多次失败请尝试重新登录");
        }
        VideoAdapter.getLoadingDialog(adapter).dismiss();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        result = false;
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        // result turns true only when a bean is produced; a failed request never reaches here.
        this.response = BeanUtil.parseBean(response, VideoCollectionBean.class);
        if (this.response != null) {
            result = true;
        }
        // parseBean has read and closed the body; onSuccess reads only the fields set here.
        return null;
    }
}
