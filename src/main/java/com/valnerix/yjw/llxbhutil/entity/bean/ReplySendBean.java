/*
 * Posts one reply's content under the comment named by comment_id, together with user_id, token
 * and mark, in a blocking OkGo call. The Integer data is read by the caller.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 回复评论: data 为新回复的 id (大于 0)
 */
public class ReplySendBean extends BaseBean<Integer> {

    /**
     * The parameter order (commentId, content, mark, userId, token) differs from
     * CommentSendBean.post. Every parameter is a String, so swapped arguments still compile and
     * are sent under the wrong form keys.
     */
    public static Response post(String commentId, String content, String mark, String userId, String token) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "reply/send")
                .params("comment_id", commentId)
                .params("content", content)
                .params("mark", mark)
                .params("user_id", userId)
                .params("token", token)
                .execute();
    }
}
