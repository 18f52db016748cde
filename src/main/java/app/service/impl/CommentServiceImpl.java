/*
 * Serves forum comments and replies over HTTP and keeps a local attention list in a greenDAO
 * session. Network methods read token and id from the shared LocalUserInfo, send them with the
 * mark, and parse the response through BeanUtil.parseBean. Attention methods query or change
 * UserAttentionTable rows keyed by user id and the key from getAttentionKey.
 * getMyAttentionComments joins the two, filtering a fetched page with isAttention. Each overridden
 * method catches any exception, logs its message and rethrows a bare NullPointerException, so
 * callers see that single type for network, parse and database failures.
 */
package app.service.impl;

import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.util.BeanUtil;
import app.service.util.LogUtil;

import com.greendao.DaoSession;
import com.greendao.UserAttentionTableDao;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentSendBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplySendBean;
import com.valnerix.yjw.llxbhutil.entity.db.UserAttentionTable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CommentServiceImpl implements CommentApi {

    public LocalUserInfo localInfoUtil = null;
    public String mark = "";
    public DaoSession daoSession = null;

    /**
     * daoSession backs only the attention methods; the HTTP calls use localInfoUtil and mark.
     */
    public CommentServiceImpl(String mark, LocalUserInfo localInfoUtil, DaoSession daoSession) {
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
        this.daoSession = daoSession;
    }

    /**
     * Builds the attention key for a comment: when user_id is "0" the value from getUser() is used
     * instead, otherwise user_id itself. For example, user_id "0" with user "abc" gives "abc", and
     * user_id "17" gives "17".
     */
    public static String getAttentionKey(CommentAllBean.DataBean dataBean) {
        return dataBean.getUser_id().equals("0") ? dataBean.getUser() : dataBean.getUser_id();
    }

    @Override
    public List<CommentAllBean.DataBean> getMyAttentionComments(CommentAllBean commentAllBean) {
        try {
            // 待返回的所有关注评论
            List<CommentAllBean.DataBean> dataBeans = new ArrayList<>();
            // 获取 当前用户ID
            String userID = localInfoUtil.getStatus() ? localInfoUtil.getId() : "";
            // 对 传入数据 筛选关注
            if (localInfoUtil.getStatus())
                for (CommentAllBean.DataBean dataBean : commentAllBean.getData()) {
                    // 本地是否已关注
                    if (isAttention(userID, dataBean)) {
                        dataBeans.add(dataBean);
                    }
                }
            return dataBeans;
        } catch (Exception e) {
            // A failure inside isAttention is already logged there and arrives here as a
            // NullPointerException with no message.
            LogUtil.logError("UserForumUtil MyAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean deleteComment(String commentID) {
        try {
            // Only a logged-in user sends the delete. Any nonzero data value counts as success,
            // while 0 or a logged-out user gives false. This post takes id before token.
            if (localInfoUtil.getStatus())
                if (BeanUtil.parseBean(CommentDeleteBean.post(localInfoUtil.getId(), localInfoUtil.getToken(), mark, commentID),
                        CommentDeleteBean.class).getData() != 0) {
                    return true;
                }
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil DeleteComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
        return false;
    }

    @Override
    public boolean addAttention(String userId, CommentAllBean.DataBean comment) {
        try {
            // insertOrReplace lets a repeated add that clashes on the table's key overwrite the
            // old row instead of failing. The method returns true whenever no exception is thrown.
            daoSession.insertOrReplace(new UserAttentionTable(userId, getAttentionKey(comment)));
            return true;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil AddAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean cancelAttention(String userId, CommentAllBean.DataBean comment) {
        try {
            QueryBuilder<UserAttentionTable> query = daoSession.queryBuilder(UserAttentionTable.class);
            query.where(UserAttentionTableDao.Properties.UserId.eq(userId),
                    UserAttentionTableDao.Properties.AttentionUserId.eq(getAttentionKey(comment)));
            // Deletes every row matching both values directly in the database without detaching
            // cached entities from the session. It returns true even when nothing matched.
            query.buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil AddAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean isAttention(String userID, CommentAllBean.DataBean dataBean) {
        try {
            QueryBuilder<UserAttentionTable> query = daoSession.queryBuilder(UserAttentionTable.class);
            query.where(UserAttentionTableDao.Properties.UserId.eq(userID),
                    UserAttentionTableDao.Properties.AttentionUserId.eq(getAttentionKey(dataBean)));
            // Any matching row, including duplicates, counts as attention.
            return query.list().size() > 0;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil IsAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public CommentAllBean getAllComments(String PageIndex, String PageSize) {
        try {
            CommentAllBean commentAllBean;
            // Guests send empty token and user strings, so the listing is still requested when
            // logged out.
            String token = localInfoUtil.getStatus() ? localInfoUtil.getToken() : "";
            String user = localInfoUtil.getStatus() ? localInfoUtil.getId() : "";
            // parseBean throws for any code other than "200", and the catch below turns that into
            // a NullPointerException.
            commentAllBean = BeanUtil.parseBean(CommentAllBean.post(PageIndex, PageSize, mark, token, user), CommentAllBean.class);
            return commentAllBean;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil AllComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public ReplyAllBean getAllReplies(String commentID, String PageIndex, String PageSize) {
        try {
            ReplyAllBean replyAllBean;
            // Same guest fallback as getAllComments.
            String token = localInfoUtil.getStatus() ? localInfoUtil.getToken() : "";
            String user = localInfoUtil.getStatus() ? localInfoUtil.getId() : "";
            replyAllBean = BeanUtil.parseBean(ReplyAllBean.post(commentID, PageIndex, PageSize, mark, token, user), ReplyAllBean.class);
            return replyAllBean;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil AllReply Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean sendComment(String CommentText) {
        try {
            CommentSendBean commentSendBean;
            if (localInfoUtil.getStatus()) {
                commentSendBean = BeanUtil.parseBean(CommentSendBean.post(localInfoUtil.getId(),
                        localInfoUtil.getToken(), mark, CommentText), CommentSendBean.class);
                // Success means data equals exactly 1. A logged-out user falls through to return
                // false without posting.
                return (commentSendBean.getData() == 1);
            }
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil AllComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
        return false;
    }

    @Override
    public boolean sendReply(String commentID, String replyText) {
        try {
            ReplySendBean replySendBean;
            // Unlike sendComment, this posts even when logged out, using empty token and user, and
            // treats any positive data as success.
            String token = localInfoUtil.getStatus() ? localInfoUtil.getToken() : "";
            String user = localInfoUtil.getStatus() ? localInfoUtil.getId() : "";
            replySendBean = BeanUtil.parseBean(ReplySendBean.post(commentID, replyText, mark, user, token), ReplySendBean.class);
            return (replySendBean.getData() > 0);
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil SendReply Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public List<CommentMyReleaseBean.DataBean> getMyComments(String PageIndex, String PageSize) {
        try {
            // Logged-out callers get this empty list without a request.
            List<CommentMyReleaseBean.DataBean> arrays = new ArrayList<>();
            if (localInfoUtil.getStatus()) {
                arrays.addAll(BeanUtil.parseBean(CommentMyReleaseBean.post(PageIndex, PageSize, mark,
                        localInfoUtil.getToken(), localInfoUtil.getId()), CommentMyReleaseBean.class).getData());
            }
            return arrays;
        } catch (Exception e) {
            LogUtil.logError("UserForumUtil MyComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }
}
