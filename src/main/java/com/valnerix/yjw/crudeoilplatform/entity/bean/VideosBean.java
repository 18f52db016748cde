/*
 * Requests one page of videos for a user and describes the reply. Data is a list whose elements
 * each wrap an inner list of video items. Each item carries a like count and the user's like and
 * collection flags. Those three fields are the only ones with setters, so an item can be updated
 * in place after a toggle without reloading the page.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 视频列表的一页: data[0].list; is_laud / is_collection ("1"/"0") 按 userId 计算
 */
public class VideosBean extends BaseBean<List<VideosBean.DataBean>> {

    /**
     * The parameters are passed in the order page, size, userId, and the keys sent are page, size
     * and user_id. Page and size are sent as strings without checking.
     */
    public static void post(String pageIndex, String pageSize, String userId, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "video/list")
                .params("page", pageIndex)
                .params("size", pageSize)
                .params("user_id", userId)
                .execute(callback);
    }

    /**
     * A wrapper element: the items are in its list, not directly in data.
     */
    public static class DataBean {
        /**
         * Null if the reply lacks the key, so callers should check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String img;
            private String url;
            private String time;
            /**
             * The only numeric field. Nothing links it to is_laud, so code that flips is_laud must
             * also adjust this count, for example from 12 to 13 on a new like.
             */
            private int laud_num;
            /**
             * Both flags are strings, so compare them with equals and not by reference.
             */
            private String is_laud;
            private String is_collection;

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

            public int getLaud_num() {
                return laud_num;
            }

            public String getIs_laud() {
                return is_laud;
            }

            public String getIs_collection() {
                return is_collection;
            }

            /**
             * These three setters change only this local object. No request is sent to the server.
             */
            public void setLaud_num(int laud_num) {
                this.laud_num = laud_num;
            }

            public void setIs_laud(String is_laud) {
                this.is_laud = is_laud;
            }

            public void setIs_collection(String is_collection) {
                this.is_collection = is_collection;
            }
        }
    }
}
