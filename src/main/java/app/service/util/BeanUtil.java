package app.service.util;

import f.c.b.q;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BeanUtil{

    public static q gson = new q();

    public static <T> T parseBean(Response response, Class<T> Class) throws JSONException, IOException {
        String rowContent = response.body().string();
        if (new JSONObject(rowContent).getString("code").equals("200")) {
            return gson.a(rowContent, Class);
        } else {
            LogUtil.logError(rowContent);
            throw new NullPointerException("BeanUtil.getBean 获取失败, code != 200");
        }
    }
}
