// Stand-in for OkGo's Request (OkGo is not served): form parameters, a blocking execute() giving the
// okhttp3 response, and execute(callback) running the callback in OkGo's order: onStart on the main
// thread, the call and convertResponse off it, then onSuccess or onError and onFinish on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final FormBody.Builder form = new FormBody.Builder();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return (R) this;
    }

    public okhttp3.Response execute() throws IOException {
        return OkGo.client.newCall(new okhttp3.Request.Builder().url(url).post(form.build()).build()).execute();
    }

    @SuppressWarnings("unchecked")
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(form.build()).build();
        Runnable start = () -> {
            callback.onStart((Request) this);
            OkGo.client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> {
                        callback.onError(Response.<String>error(e));
                        callback.onFinish();
                    });
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    Response<String> result;
                    try {
                        result = Response.success(callback.convertResponse(raw));
                    } catch (Throwable e) {
                        result = Response.error(e);
                    }
                    final Response<String> done = result;
                    main.post(() -> {
                        if (done.isSuccessful()) {
                            callback.onSuccess(done);
                        } else {
                            callback.onError(done);
                        }
                        callback.onFinish();
                    });
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            main.post(start);
        }
    }
}
