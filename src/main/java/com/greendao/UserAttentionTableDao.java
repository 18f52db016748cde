/*
 * Maps UserAttentionTable entities to a three-column SQLite table: an autoincrement _id key and
 * two text user ids, with a unique index on the pair. greenDAO calls bindValues to fill insert and
 * update statements, readKey and readEntity to build entities from cursor rows at a column offset,
 * and updateKeyAfterInsert to store the new row id. createTable and dropTable are static and are
 * called by DaoMaster.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valnerix.yjw.llxbhutil.entity.db.UserAttentionTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ATTENTION_TABLE" (written as greenDAO's generator writes it).
 */
public class UserAttentionTableDao extends AbstractDao<UserAttentionTable, Long> {

    public static final String TABLENAME = "USER_ATTENTION_TABLE";

    public static class Properties {
        /**
         * Ordinals 0, 1 and 2 follow column order. They match bind indexes 1 to 3 and cursor
         * offsets +0 to +2, and Id is the primary key stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AttentionUserId = new Property(2, String.class, "attentionUserId", false, "ATTENTION_USER_ID");
    }

    public UserAttentionTableDao(DaoConfig config) {
        super(config);
    }

    public UserAttentionTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the index, so with ifNotExists true both statements do nothing
        // on an existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ATTENTION_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" TEXT," +
                "\"ATTENTION_USER_ID\" TEXT);");
        // A second row with the same pair is rejected, for example ("a","b") inserted twice.
        // SQLite treats NULLs as distinct in a unique index, so (null,"b") can be stored twice.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_ATTENTION_TABLE_USER_ID_ATTENTION_USER_ID ON \"USER_ATTENTION_TABLE\"" +
                " (\"USER_ID\" ASC,\"ATTENTION_USER_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ATTENTION_TABLE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAttentionTable entity) {
        // Null fields are skipped rather than bound, so clearing first leaves their slot NULL
        // instead of a value left from the previous entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT column picks the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String attentionUserId = entity.getAttentionUserId();
        if (attentionUserId != null) {
            stmt.bindString(3, attentionUserId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAttentionTable entity) {
        // Binds the same way as the DatabaseStatement overload, for the platform SQLiteStatement
        // type.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String attentionUserId = entity.getAttentionUserId();
        if (attentionUserId != null) {
            stmt.bindString(3, attentionUserId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets greenDAO read this table's columns when they start later in a joined
        // row. The _id column sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserAttentionTable readEntity(Cursor cursor, int offset) {
        // The arguments are id, userId and attentionUserId, in the order of columns offset+0 to
        // offset+2. A NULL column becomes a null field.
        return new UserAttentionTable(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, UserAttentionTable entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttentionUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserAttentionTable entity, long rowId) {
        // Writes the SQLite row id back into the entity, so an entity inserted with a null id
        // carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserAttentionTable entity) {
        // Returns null for a null entity or for one whose id is not set yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserAttentionTable entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert. The entity must
        // not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this entity.
        return true;
    }
}
