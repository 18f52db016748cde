/*
 * Requests one page of the signed-in user's own comments from "comment/my" in a blocking POST. It
 * takes the same five string parameters in the same order as CommentAllBean.post, and its rows
 * reuse that class's shape.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 我发布的评论的一页
 */
public class CommentMyReleaseBean extends BaseBean<List<CommentMyReleaseBean.DataBean>> {

    public static Response post(String pageIndex, String pageSize, String mark, String token, String userId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "comment/my")
                .params("page", pageIndex)
                .params("size", pageSize)
                .params("mark", mark)
                .params("token", token)
                .params("user_id", userId)
                .execute();
    }

    /**
     * Adds no fields, because rows from "comment/my" have the same JSON keys as rows from
     * "comment/all"; Gson also fills the inherited private fields.
     */
    public static class DataBean extends CommentAllBean.DataBean {
    }
}
