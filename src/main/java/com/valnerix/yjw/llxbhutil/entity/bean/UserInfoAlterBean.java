/*
 * Sends changed profile fields to "user/alter" in one blocking POST, identifying the user by
 * token, user_id and mark. The reply's data is parsed into a DataBean that has the login reply's
 * shape.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 修改个人信息 (用户名, 性别, 生日): data 为更新后的登录信息
 */
public class UserInfoAlterBean extends BaseBean<UserInfoAlterBean.DataBean> {

    public static Response post(String token, String userId, String mark, String userUser, String sex, String birthday) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "user/alter")
                .params("token", token)
                .params("user_id", userId)
                .params("mark", mark)
                .params("user_user", userUser)
                .params("sex", sex)
                .params("birthday", birthday)
                .execute();
    }

    /**
     * Adds nothing to UserLoginBean.DataBean, so the alter reply is read with the same keys as the
     * login reply: token, user_id, user_user and user_phone.
     */
    public static class DataBean extends UserLoginBean.DataBean {
    }
}
