/*
 * Posts a new top-level comment's content for user_id in one blocking OkGo call and returns the
 * raw Response. The caller parses that Response into this Integer-typed bean.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 发布评论: data 1 为成功
 */
public class CommentSendBean extends BaseBean<Integer> {

    public static Response post(String userId, String token, String mark, String content) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "comment/send")
                .params("user_id", userId)
                .params("token", token)
                .params("mark", mark)
                .params("content", content)
                .execute();
    }
}
