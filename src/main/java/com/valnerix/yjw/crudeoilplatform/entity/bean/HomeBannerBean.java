/*
 * Requests banner entries of one type from baseUrl + "banner/list", sending type and size as form
 * params through OkGo. The response goes to the caller's StringCallback, and DataBean is the
 * element type of the list payload, with getters only.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 首页轮播图: 某类 (type) 的轮播, size 为空时全部
 */
public class HomeBannerBean extends BaseBean<List<HomeBannerBean.DataBean>> {

    /**
     * Both values are sent exactly as given, and the result arrives asynchronously through the
     * callback.
     */
    public static void post(String type, String size, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "banner/list")
                .params("type", type)
                .params("size", size)
                .execute(callback);
    }

    public static class DataBean {
        private String id;
        private String title;
        private String img;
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

        public String getUrl() {
            return url;
        }
    }
}
