/*
 * Submits phone, password and the received code to "user/register" in one blocking POST. The code
 * must first be requested through VerificationCodeBean, as TestSupport.signUpAndLogin does before
 * it logs in.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 注册 (flag "1" 的验证码) 或重设密码 (flag "0" 的验证码): data 为用户 id
 */
public class UserRegisteredBean extends BaseBean<String> {

    public static Response post(String phone, String password, String code, String mark) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "user/register")
                .params("phone", phone)
                .params("password", password)
                .params("code", code)
                .params("mark", mark)
                .execute();
    }
}
