/*
 * Posts a banner url to baseUrl + "banner/content", and the payload type is a plain String.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 轮播图文章: data 为 HTML
 */
public class HomeBannerContentBean extends BaseBean<String> {

    /**
     * The url is sent as a form parameter rather than added to the path.
     */
    public static void post(String url, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "banner/content")
                .params("url", url)
                .execute(callback);
    }
}
