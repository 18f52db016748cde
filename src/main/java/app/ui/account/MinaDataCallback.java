/*
 * Loads MinaFragment's comment and collection lists in a task and shows them. run fetches all
 * comments through the fragment's comment client and keeps those that getMyAttentionComments
 * returns, then fetches collections. onFinish replaces the fragment's lists, updates the two
 * counters and redraws the adapter.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.service.util.AsyncTaskUtil;
import app.service.util.LogUtil;

import java.util.List;

public class MinaDataCallback extends AsyncTaskUtil.TaskCallback {
    private final MinaFragment minaFragment;
    /**
     * This and the next field stay null when run fails before assigning them, and onFinish then
     * shows an empty list for that part.
     */
    private List<CommentAllBean.DataBean> commentList;
    private List<CollectionAllBean.DataBean> collectionList;

    public MinaDataCallback(MinaFragment minaFragment) {
        this.minaFragment = minaFragment;
    }

    @Override
    public void run() throws InterruptedException {
        super.run();
        commentList = MinaFragment.commentClientOf(minaFragment).getMyAttentionComments(MinaFragment.commentClientOf(minaFragment).getAllComments("1", "1000"));
        // Runs after the comment fetch, so a failure there leaves both fields null.
        collectionList = MinaFragment.collectionClientOf(minaFragment).getAllCollections("1", "20");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only logged. Whatever run fetched before the exception is shown in onFinish.
        LogUtil.logError("MinaFragment setLogOn UserInfo Error: \t" + e.getMessage());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The lists the adapter reads change only here, on the main thread. Clearing before
        // adding means each run shows a fresh set, with no duplicates from earlier runs.
        MinaFragment.commentListOf(minaFragment).clear();
        MinaFragment.collectionListOf(minaFragment).clear();
        if (commentList != null) {
            MinaFragment.commentListOf(minaFragment).addAll(commentList);
        }
        if (collectionList != null) {
            MinaFragment.collectionListOf(minaFragment).addAll(collectionList);
        }
        // Counts come from the fragment lists after the copy: for example, 3 comments and no
        // collections give "3" and "我的收藏(0)".
        this.minaFragment.tvMinaAttentionNum.setText(String.valueOf(MinaFragment.commentListOf(minaFragment).size()));
        this.minaFragment.tvMinaCollectionNum.setText(String.format(
                "我的收藏(%s)", MinaFragment.collectionListOf(minaFragment).size()));
        MinaFragment.adapterOf(minaFragment).notifyDataSetChanged();
    }
}
