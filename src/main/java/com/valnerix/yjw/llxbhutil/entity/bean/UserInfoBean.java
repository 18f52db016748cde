/*
 * Fetches the signed-in user's profile from "user/info" in a blocking POST. DataBean holds the
 * returned fields. All fields are read-only except the password, which a caller sets on the parsed
 * object afterwards.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 个人信息 (密码不由服务器返回, 由本地填入)
 */
public class UserInfoBean extends BaseBean<UserInfoBean.DataBean> {

    /**
     * Sends only the three login fields, token, user_id and mark. The server uses them to pick
     * whose profile comes back.
     */
    public static Response post(String token, String userId, String mark) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "user/info")
                .params("token", token)
                .params("user_id", userId)
                .params("mark", mark)
                .execute();
    }

    /**
     * Gson fills every field from the JSON except user_password, which stays null unless
     * setUser_password is called after parsing.
     */
    public static class DataBean {
        private String user_id;
        private String user_user;
        private String user_phone;
        private String user_password;
        private String sex;
        private String birthday;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_user() {
            return user_user;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_password() {
            return user_password;
        }

        /**
         * This is the only setter in the bean. Every other field can be set only by Gson while it
         * parses the reply.
         */
        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
