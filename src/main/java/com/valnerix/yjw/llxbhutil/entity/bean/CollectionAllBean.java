/*
 * Requests one page of the user's collections with a blocking POST to collection/all. It also
 * describes the reply as a list of items, each with id, title, image, url and time. The raw
 * response is returned, so parsing it into this class happens in the caller.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.lzy.okgo.OkGo;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 我的收藏 (视频) 的一页
 */
public class CollectionAllBean extends BaseBean<List<CollectionAllBean.DataBean>> {

    /**
     * OkGo's execute runs synchronously and throws IOException on network failure, so it must not
     * run on the main thread. The page index and page size are sent as strings.
     */
    public static Response post(String token, String userId, String mark, String pageIndex, String pageSize) throws IOException {
        return OkGo.<String>post(ServerConfig.baseUrl + "collection/all")
                .params("token", token)
                .params("user_id", userId)
                .params("mark", mark)
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute();
    }

    public static class DataBean {
        private String id;
        private String title;
        private String img;
        private String url;
        private String time;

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

        public String getTime() {
            return time;
        }
    }
}
