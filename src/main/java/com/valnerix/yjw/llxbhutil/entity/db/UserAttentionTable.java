/*
 * Declares a greenDAO table row that records one follow relation between two user ids. The unique
 * composite index on (userId, attentionUserId) means a second insert of the same pair breaks the
 * constraint instead of adding a duplicate row.
 */
package com.valnerix.yjw.llxbhutil.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * 本地关注表: 用户 userId 关注了 attentionUserId (一对只存一行)
 */
@Entity(indexes = {@Index(value = "userId, attentionUserId", unique = true)})
public class UserAttentionTable {

    // The id is a nullable Long so that a row with a null id gets its key assigned by
    // autoincrement on insert.
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String attentionUserId;

    // Convenience constructor for new rows: it passes a null id, so the database picks the key.
    public UserAttentionTable(String userId, String attentionUserId) {
        this(null, userId, attentionUserId);
    }

    // Full constructor that sets all three columns, including an existing id.
    public UserAttentionTable(Long id, String userId, String attentionUserId) {
        this.id = id;
        this.userId = userId;
        this.attentionUserId = attentionUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(String attentionUserId) {
        this.attentionUserId = attentionUserId;
    }
}
