/*
 * Gives each session its own UserDataDao, built from a clone of the master's config so that the
 * identity scope chosen here belongs to this session alone.
 */
package com.crush.greendao;

import com.belrebex.common.data.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one session on the database, sharing its identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDataDaoConfig;

    private final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone lets initIdentityScope set up a cache for this session without touching the
        // master's shared config.
        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Lets the session's generic entity methods find this DAO from a UserData object.
        registerDao(UserData.class, userDataDao);
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }
}
