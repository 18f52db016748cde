/*
 * Sends a synchronous POST to collection/delete with the token, user id, mark and article id. It
 * types the reply's data as an Integer count.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 取消收藏: data 为取消的条数 (0 或 1)
 */
public class CollectionDeleteBean extends BaseBean<Integer> {

    /**
     * The response is returned unparsed, and an IOException from the request goes to the caller.
     */
    public static Response post(String token, String userId, String mark, String articleId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "collection/delete")
                .params("token", token)
                .params("user_id", userId)
                .params("mark", mark)
                .params("article_id", articleId)
                .execute();
    }
}
