/*
 * Declares the forum comment operations: paging comments and replies, sending and deleting them,
 * listing the user's own comments, and a per-user attention list checked against each comment.
 */
package app.service.api;

import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;

import java.util.List;

public interface CommentApi{

    /**
     * Filters an already fetched page down to the comments the current user has marked for
     * attention.
     */
    List<CommentAllBean.DataBean> getMyAttentionComments(CommentAllBean commentAllBean);

    boolean addAttention(String userId, CommentAllBean.DataBean comment);

    boolean cancelAttention(String userId, CommentAllBean.DataBean comment);

    boolean isAttention(String userId, CommentAllBean.DataBean comment);

    ReplyAllBean getAllReplies(String commentID,String pageIndex,String pageSize);

    boolean deleteComment(String commentID);

    CommentAllBean getAllComments(String PageIndex,String PageSize);

    boolean sendReply(String commentID,String replyText);

    List<CommentMyReleaseBean.DataBean> getMyComments(String PageIndex,String PageSize);

    boolean sendComment(String CommentText);
}
