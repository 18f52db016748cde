/*
 * Describes one page of the blog list. post sends page and size to baseUrl + "blog/list" through
 * OkGo and passes the response string to the caller's StringCallback. DataBean is the element type
 * of the base class's list payload, and it has getters only, so nothing shown here sets its
 * fields.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 博客列表的一页
 */
public class BlogBean extends BaseBean<List<BlogBean.DataBean>> {

    /**
     * OkGo runs the request asynchronously, so results arrive only through the callback. Both
     * values are sent as strings, exactly as given.
     */
    public static void post(String pageIndex, String pageSize, StringCallback callback) {
        // The URL is joined by plain concatenation, so baseUrl has to end with "/".
        OkGo.<String>post(ServerConfig.baseUrl + "blog/list")
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(callback);
    }

    public static class DataBean {
        private String id;
        private String title;
        private String img;
        private String time;
        private String author;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getAuthor() {
            return author;
        }

        public String getUrl() {
            return url;
        }
    }
}
