/*
 * Long-press handler for a row of the user's own comments. It immediately starts a
 * ForumMyCommentDeleteTask, which reads this listener's adapter and comment.
 */
package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumMyCommentAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;

import app.service.util.AsyncTaskUtil;

public class ForumMyCommentLongClickListener implements View.OnLongClickListener {

    public final ForumMyCommentAdapter adapter;
    public final CommentMyReleaseBean.DataBean comment;

    public ForumMyCommentLongClickListener(ForumMyCommentAdapter adapter, CommentMyReleaseBean.DataBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        AsyncTaskUtil.execute(new ForumMyCommentDeleteTask(this));
        // False leaves the long press unconsumed, so Android may still run the view's other
        // handling for it.
        return false;
    }
}
