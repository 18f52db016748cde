/*
 * Toggles the collection state of one item in the user's collection list. run hands the adapter,
 * the bean and the row's collection button to UserCollectionAdapter.toggleCollection. The task
 * keeps no result and leaves onStart and onFinish to the base class.
 */
package app.adapter.callbacks;

import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

import app.service.util.AsyncTaskUtil;

public class UserCollectionTask extends AsyncTaskUtil.TaskCallback {
    public final UserCollectionAdapter.HomeNewsVH holder;
    /**
     * A collection bean despite the field's name.
     */
    public final CollectionAllBean.DataBean comment;

    public UserCollectionTask(UserCollectionAdapter.HomeNewsVH holder, CollectionAllBean.DataBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        UserCollectionAdapter.toggleCollection(holder.adapter,comment,holder.ibtnVideoCollection);
    }
}
