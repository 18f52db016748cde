/*
 * Lists videos with title, time, like count and cover, plus a like toggle and a collect toggle.
 * bind sets each button's selected state from whether its flag string equals "1". onClick
 * dispatches on which button was pressed and runs VideoLaudTask or VideoCollectionTask through
 * AsyncTaskUtil. toggleLaud and toggleCollection post with the local user's token and id; after
 * the base callback's onFinish, each writes the button's state back into the video so later
 * rebinds match. The like path also adjusts the count and calls notifyDataSetChanged, while the
 * collect path updates only the flag.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoLaudBean;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.VideoCollectionCallback;
import app.adapter.callbacks.VideoCollectionTask;
import app.adapter.callbacks.VideoLaudCallback;
import app.adapter.callbacks.VideoLaudTask;
import app.service.api.LocalUserInfo;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;

import java.util.List;

/**
 * 视频列表适配器: 每条显示标题、封面、时间、点赞数, 带点赞和收藏按钮
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.HomeNewsVH> {
    private final Activity activity;
    private final List<VideosBean.DataBean.ListBean> videos;
    private final QMUITipDialog loadingDialog;

    public VideoAdapter(Activity activity, List<VideosBean.DataBean.ListBean> videos) {
        this.activity = activity;
        this.videos = videos;
        // One dialog is shared by every row's collect click, and callbacks get it through
        // getLoadingDialog.
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在请求");
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeNewsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeNewsVH holder, int position) {
        holder.bind(videos.get(position));
    }

    public static QMUITipDialog getLoadingDialog(VideoAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * 切换当前用户对该视频的点赞, 结果由回调写到按钮上
     */
    public static void toggleLaud(VideoAdapter adapter, VideosBean.DataBean.ListBean video, ImageButton button) {
        // The user is read at call time, so the current token and id go with the request.
        LocalUserInfo user = MyApp.getInstance().getServiceManager().getLocalInfo();
        VideoLaudBean.post(user.getToken(), user.getId(), video.getId(), new VideoLaudCallback(adapter, button) {
            @Override
            public void onFinish() {
                // Runs before the data update, so the comparison below sees the button as the base
                // callback left it.
                super.onFinish();
                // 把回复记到数据里, 重新绑定时状态和点赞数不回退
                if (result && button.isSelected() != "1".equals(video.getIs_laud())) {
                    // For example, with is_laud "0" and laud_num 10 and the button now selected,
                    // the count becomes 11 and is_laud becomes "1". Once the flag matches the
                    // button, the condition is false, so the count is not changed twice for the
                    // same state.
                    video.setLaud_num(video.getLaud_num() + (button.isSelected() ? 1 : -1));
                    video.setIs_laud(button.isSelected() ? "1" : "0");
                    // This rebinds every row, which reruns bind and reloads each cover image, not
                    // only the row that changed.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 切换当前用户对该视频的收藏, 结果由回调写到按钮上
     */
    public static void toggleCollection(VideoAdapter adapter, VideosBean.DataBean.ListBean video, ImageButton button) {
        LocalUserInfo user = MyApp.getInstance().getServiceManager().getLocalInfo();
        VideoCollectionBean.post(user.getToken(), user.getId(), video.getId(), new VideoCollectionCallback(adapter, button) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Only the flag is stored and no notify is issued, so the row keeps the button's
                // current look until its next bind.
                if (result) {
                    video.setIs_collection(button.isSelected() ? "1" : "0");
                }
            }
        });
    }

    public final class HomeNewsVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Exposes the enclosing adapter to task and callback classes that receive only the holder.
         */
        public final VideoAdapter adapter = VideoAdapter.this;
        public final ImageButton ibtnVideoLaud;
        public final ImageButton ibtnVideoCollection;
        private VideosBean.DataBean.ListBean video;

        public HomeNewsVH(View itemView) {
            super(itemView);
            ibtnVideoLaud = itemView.findViewById(R.id.ibtn_videoLaud);
            ibtnVideoCollection = itemView.findViewById(R.id.ibtn_videoCollection);
            ibtnVideoLaud.setOnClickListener(this);
            ibtnVideoCollection.setOnClickListener(this);
        }

        /**
         * The video is kept so a later click acts on the item bound to this row.
         */
        public void bind(VideosBean.DataBean.ListBean video) {
            this.video = video;
            ((TextView) itemView.findViewById(R.id.tv_videoTitle)).setText(video.getTitle());
            ((TextView) itemView.findViewById(R.id.tv_videoTime)).setText(video.getTime());
            ((TextView) itemView.findViewById(R.id.tv_videoLaudNum)).setText(video.getLaud_num() + " 赞");
            // Unlike the other adapters, loads here are tied to the activity rather than to the
            // row view.
            Glide.with(activity).load(video.getImg()).into((ImageView) itemView.findViewById(R.id.iv_videoImage));
            ibtnVideoLaud.setSelected("1".equals(video.getIs_laud()));
            ibtnVideoCollection.setSelected("1".equals(video.getIs_collection()));
        }

        @Override
        public void onClick(View view) {
            // Only these two buttons have this listener, so any click that is not on the like
            // button is handled as a collect click.
            if (view == ibtnVideoLaud) {
                // 点赞回调自己在onStart显示等待框
                AsyncTaskUtil.execute(new VideoLaudTask(this, video));
            } else {
                // 收藏回调只关闭等待框, 这里先显示
                loadingDialog.show();
                AsyncTaskUtil.execute(new VideoCollectionTask(this, video));
            }
        }
    }
}
