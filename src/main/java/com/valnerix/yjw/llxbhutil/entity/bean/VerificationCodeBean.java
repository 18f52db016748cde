/*
 * Asks the server to send a code to a phone through a blocking POST to "user/code". flag is passed
 * through as the string the server expects.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 发送验证码: flag "1" 注册 (手机号须未注册), "0" 重设密码 (手机号须已注册)
 */
public class VerificationCodeBean extends BaseBean<String> {

    public static Response post(String phone, String mark, String flag) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "user/code")
                .params("phone", phone)
                .params("mark", mark)
                .params("flag", flag)
                .execute();
    }
}
