/*
 * Turns an OkHttp response into a Gson bean only when its JSON has a code field equal to "200".
 */
package app.service.util;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BeanUtil{

    public static Gson gson = new Gson();

    public static <T> T parseBean(Response response, Class<T> Class) throws JSONException, IOException {
        // The body is read as a string once and reused for both the code check and Gson, since an
        // OkHttp body can be consumed only once.
        String rowContent = response.body().string();
        if (new JSONObject(rowContent).getString("code").equals("200")) {
            return gson.fromJson(rowContent, Class);
        } else {
            LogUtil.logError(rowContent);
            throw new NullPointerException("BeanUtil.getBean 获取失败, code != 200");
        }
    }
}
