/*
 * Fetches one news article by id and describes the reply's data: id, title, time, source and the
 * article body. All five are strings, and code can only read them because the class has no setters
 * or constructor.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 新闻正文: article 为 HTML
 */
public class NewsContentBean extends BaseBean<NewsContentBean.DataBean> {

    /**
     * The id is the only parameter posted. The callback gets the unparsed response text.
     */
    public static void post(String id, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "news/content")
                .params("id", id)
                .execute(callback);
    }

    /**
     * Every getter returns the stored field unchanged. A field that is absent from the reply stays
     * null.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String time;
        private String source;
        /**
         * Holds markup, so displaying it as plain text would show the tags.
         */
        private String article;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getSource() {
            return source;
        }

        public String getArticle() {
            return article;
        }
    }
}
