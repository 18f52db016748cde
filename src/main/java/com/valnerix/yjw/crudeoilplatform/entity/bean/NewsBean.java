/*
 * Requests one page of the news list from the server and describes the reply, whose data is a list
 * of entries shaped like home news entries.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 新闻列表 (类型 "14", "20") 的一页
 */
public class NewsBean extends BaseBean<List<NewsBean.DataBean>> {

    /**
     * Page and size go out as strings without any check. The callback receives the raw response
     * text and has to parse it into this type itself.
     */
    public static void post(String type, String pageIndex, String pageSize, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "news/list")
                .params("type", type)
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(callback);
    }

    /**
     * Adds no fields of its own, so each list entry has the same fields and getters as a home news
     * entry.
     */
    public static class DataBean extends HomeNewsBean.DataBean {
    }
}
