/*
 * Posts a news id to baseUrl + "news/content". DataBean adds no members to
 * NewsContentBean.DataBean, so this payload has the same fields.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 首页新闻正文 (与 NewsContentBean 同形)
 */
public class HomeNewsContentBean extends BaseBean<HomeNewsContentBean.DataBean> {

    public static void post(String id, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "news/content")
                .params("id", id)
                .execute(callback);
    }

    /**
     * The empty subclass gives this bean its own nested payload type while reusing every field of
     * NewsContentBean.DataBean.
     */
    public static class DataBean extends NewsContentBean.DataBean {
    }
}
