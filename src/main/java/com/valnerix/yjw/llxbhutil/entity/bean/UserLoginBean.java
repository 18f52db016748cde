/*
 * Logs in with phone and password through a blocking POST to "user/login". DataBean holds the
 * returned token and account fields, and UserInfoAlterBean reuses that shape for its reply.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 登录: data 为 token 与账户信息
 */
public class UserLoginBean extends BaseBean<UserLoginBean.DataBean> {

    /**
     * Credentials go as plain form fields and nothing is hashed here. The caller parses the
     * Response and keeps the token for later authenticated calls.
     */
    public static Response post(String phone, String password, String mark) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "user/login")
                .params("phone", phone)
                .params("password", password)
                .params("mark", mark)
                .execute();
    }

    /**
     * UserInfoAlterBean.DataBean extends this class, so renaming a field here changes how both
     * replies are parsed.
     */
    public static class DataBean {
        private String token;
        private String user_id;
        private String user_user;
        private String user_phone;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_user() {
            return user_user;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}
