/*
 * Requests one page of the replies under a single comment in a blocking POST. The static post
 * sends the comment's id together with the paging and login fields. DataBean describes each reply
 * row for Gson, and parsing the Response into the list is left to the caller.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 一条评论的回复的一页 (先发的在前)
 */
public class ReplyAllBean extends BaseBean<List<ReplyAllBean.DataBean>> {

    /**
     * commentId chooses whose replies are paged. Unlike the comment-list calls, it comes first,
     * ahead of the paging strings.
     */
    public static Response post(String commentId, String pageIndex, String pageSize, String mark, String token, String userId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "reply/all")
                .params("comment_id", commentId)
                .params("page", pageIndex)
                .params("size", pageSize)
                .params("mark", mark)
                .params("token", token)
                .params("user_id", userId)
                .execute();
    }

    /**
     * Unlike a comment row, a reply carries its parent comment_id and has no reply count. The
     * field names must match the JSON keys for Gson to fill them.
     */
    public static class DataBean {
        private String id;
        private String comment_id;
        private String user_id;
        private String user;
        private String content;
        private String time;

        public String getId() {
            return id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
