package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

/**
 * Click handler for one comment row. ForumReplyFragment.newInstance gets this comment's bean, and
 * the adapter's fragment starts its result.
 */
public class ForumCommentClickListener implements View.OnClickListener {

    public final ForumCommentAdapter adapter;
    public final CommentAllBean.DataBean dataBean;

    public ForumCommentClickListener(ForumCommentAdapter adapter, CommentAllBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        ForumCommentAdapter.getFragment(adapter).start(ForumReplyFragment.newInstance(dataBean));
    }
}
