/*
 * Asks the server to delete one comment chosen by comment_id, sending user_id, token and mark with
 * it in one blocking POST. The caller parses the returned Response into this Integer-typed bean.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 删除自己的评论: data 为删除的条数
 */
public class CommentDeleteBean extends BaseBean<Integer> {

    public static Response post(String userId, String token, String mark, String commentId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "comment/delete")
                .params("user_id", userId)
                .params("token", token)
                .params("mark", mark)
                .params("comment_id", commentId)
                .execute();
    }
}
