/*
 * Requests one page of forum comments in a single blocking OkGo POST and declares the row shape
 * that Gson fills. The static post only builds the form and returns the raw okhttp Response;
 * parsing it into this bean's List of DataBean is left to the caller.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 论坛评论的一页 (新的在前)
 */
public class CommentAllBean extends BaseBean<List<CommentAllBean.DataBean>> {

    /**
     * ServerConfig.baseUrl is joined to "comment/all" with no separator, so it must end in a
     * slash. Page and size travel as strings such as "1" and "20". execute() blocks the calling
     * thread until the server answers, and the caller owns the returned Response body.
     */
    public static Response post(String pageIndex, String pageSize, String mark, String token, String userId) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "comment/all")
                .params("page", pageIndex)
                .params("size", pageSize)
                .params("mark", mark)
                .params("token", token)
                .params("user_id", userId)
                .execute();
    }

    /**
     * Gson fills these private fields by reflection, so each field name must match its JSON key
     * exactly; a key missing from the reply leaves null, or 0 for reply_num.
     */
    public static class DataBean {
        private String id;
        private String user_id;
        private String user;
        private String content;
        private String time;
        private int reply_num;

        public String getId() {
            return id;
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

        public int getReply_num() {
            return reply_num;
        }
    }
}
