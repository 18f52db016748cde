/*
 * Asks collection/is with a synchronous POST whether an article is collected. It types the reply's
 * data as a String flag.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;

import okhttp3.Response;

/**
 * 是否已收藏: data "1" 已收藏, "0" 未收藏
 */
public class CollectionIsBean extends BaseBean<String> {

    /**
     * It takes the same parameters as the delete call. The response is returned unparsed, and
     * IOException goes to the caller.
     */
    public static Response post(String token, String userId, String mark, String articleId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "collection/is")
                .params("token", token)
                .params("user_id", userId)
                .params("mark", mark)
                .params("article_id", articleId)
                .execute();
    }
}
