/*
 * Toggles the collection state of one video row. run passes the holder's adapter, the video bean
 * and the row's collection button to VideoAdapter.toggleCollection. The task stores nothing
 * itself.
 */
package app.adapter.callbacks;

import com.valnerix.yjw.crudeoilplatform.adapter.VideoAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;

import app.service.util.AsyncTaskUtil;

public class VideoCollectionTask extends AsyncTaskUtil.TaskCallback {
    public final VideoAdapter.HomeNewsVH holder;
    public final VideosBean.DataBean.ListBean video;

    public VideoCollectionTask(VideoAdapter.HomeNewsVH holder, VideosBean.DataBean.ListBean video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        // The button goes along so that the toggle can show the new state on this row.
        VideoAdapter.toggleCollection(holder.adapter,video,holder.ibtnVideoCollection);
    }
}
