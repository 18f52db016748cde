/*
 * Posts a blog url to baseUrl + "blog/content", and the payload type is a plain String.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 博客正文: data 为 HTML
 */
public class BlogContentBean extends BaseBean<String> {

    /**
     * The url is sent as a form parameter rather than added to the request path.
     */
    public static void post(String url, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "blog/content")
                .params("url", url)
                .execute(callback);
    }
}
