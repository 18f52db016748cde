/*
 * Toggles the user's like on a video. Unlike the collection request, the reply carries an Integer
 * rather than a string.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

/**
 * 切换视频点赞: data 为之前的状态, 0 表示现已点赞, 1 表示已取消
 */
public class VideoLaudBean extends BaseBean<Integer> {

    /**
     * Sends token, user_id and video_id. Because the request toggles, sending it twice returns the
     * like to its first state.
     */
    public static void post(String token, String userId, String videoId, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "video/laud")
                .params("token", token)
                .params("user_id", userId)
                .params("video_id", videoId)
                .execute(callback);
    }
}
