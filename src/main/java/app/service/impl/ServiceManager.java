/*
 * Creates each service on first request and hands all three the same LocalUserInfoImpl and mark.
 * As a result, a login stored through UserApi is seen by the collection and comment services. The
 * comment service also gets the DaoSession for its attention table.
 */
package app.service.impl;

import android.app.Application;

import com.greendao.DaoSession;

import app.service.api.CollectionApi;
import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.api.UserApi;

public class ServiceManager {

    public DaoSession daoSession = null;
    public Application application = null;
    /**
     * mark is static: constructing another manager replaces it for every instance, while services
     * already created keep the value they were given.
     */
    public static String mark;
    public final String prefsName = "BackstageUserInfo";

    public LocalUserInfo localInfoUtil = null;
    public UserApi userApi = null;
    public CollectionApi collectionApi = null;
    public CommentApi commentApi = null;

    public ServiceManager(String Mark, Application Application, DaoSession DaoSession) {
        mark = Mark;
        application = Application;
        daoSession = DaoSession;
    }

    public UserApi getUserApi(){
        if (userApi == null) {
            userApi = new UserServiceImpl(mark, getLocalInfo());
        }
        return userApi;
    }

    public CollectionApi getCollectionApi(){
        if (collectionApi == null) {
            collectionApi = new CollectionServiceImpl(mark, getLocalInfo());
        }
        return collectionApi;
    }

    public CommentApi getCommentApi(){
        if (commentApi == null) {
            commentApi = new CommentServiceImpl(mark, getLocalInfo(), daoSession);
        }
        return commentApi;
    }

    public LocalUserInfo getLocalInfo(){
        if (localInfoUtil == null) {
            localInfoUtil = new LocalUserInfoImpl(application);
        }
        return localInfoUtil;
    }

}
