/*
 * Requests one page of news from baseUrl + "news/list", sending type, page and size as form params
 * through OkGo to the caller's StringCallback. DataBean is the element type of the list payload,
 * and the shown code only reads its fields through getters.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 首页新闻列表 (类型 "4", "5") 的一页
 */
public class HomeNewsBean extends BaseBean<List<HomeNewsBean.DataBean>> {

    /**
     * All three values are sent as strings, exactly as given, and the result arrives only through
     * the callback.
     */
    public static void post(String type, String pageIndex, String pageSize, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "news/list")
                .params("type", type)
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(callback);
    }

    public static class DataBean {
        private String id;
        private String title;
        private String img;
        private String time;
        private String source;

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

        public String getSource() {
            return source;
        }
    }
}
