/*
 * Toggles whether a video is in the user's collection. The reply's data is a string flag.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 切换视频收藏: data "1" 已收藏, "0" 已取消
 */
public class VideoCollectionBean extends BaseBean<String> {

    /**
     * The video id is sent under the key article_id, while the like request sends it as video_id.
     * Token and user_id identify the user.
     */
    public static void post(String token, String userId, String videoId, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "video/collect")
                .params("token", token)
                .params("user_id", userId)
                .params("article_id", videoId)
                .execute(callback);
    }
}
