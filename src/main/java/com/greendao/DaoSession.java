/*
 * Holds the DAOs for one session. Each session clones the master's UserAttentionTableDao config
 * and gives the copy its own identity scope of the requested type, so entity caches are not shared
 * between sessions. clear() empties only this session's scope.
 */
package com.greendao;

import com.valnerix.yjw.llxbhutil.entity.db.UserAttentionTable;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session of the DAOs (written as greenDAO's generator writes it).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userAttentionTableDaoConfig;
    private final UserAttentionTableDao userAttentionTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning leaves the master's shared config unchanged for later sessions. If DaoMaster has
        // not registered the DAO class, get returns null and this line throws.
        userAttentionTableDaoConfig = daoConfigMap.get(UserAttentionTableDao.class).clone();
        userAttentionTableDaoConfig.initIdentityScope(type);
        userAttentionTableDao = new UserAttentionTableDao(userAttentionTableDaoConfig, this);
        registerDao(UserAttentionTable.class, userAttentionTableDao);
    }

    public void clear() {
        userAttentionTableDaoConfig.clearIdentityScope();
    }

    public UserAttentionTableDao getUserAttentionTableDao() {
        return userAttentionTableDao;
    }
}
