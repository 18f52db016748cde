// Stand-in for OkGo's StringCallback (OkGo is not served): the hooks Request.execute(callback) calls;
// convertResponse gives the body as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    public void onStart(Request<String, ? extends Request> request) {
    }

    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
