/*
 * Requests one page of flash news from baseUrl + "flash/list". Only the page is sent, with no
 * size, so the server decides the page length. DataBean holds id, title and time with getters.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 首页快讯的一页
 */
public class HomeNewsFlashBean extends BaseBean<List<HomeNewsFlashBean.DataBean>> {

    /**
     * The page index is sent as a string, and the result arrives asynchronously through the
     * callback.
     */
    public static void post(String pageIndex, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "flash/list")
                .params("page", pageIndex)
                .execute(callback);
    }

    public static class DataBean {
        private String id;
        private String title;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
