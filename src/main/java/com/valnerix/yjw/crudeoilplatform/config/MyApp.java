/*
 * Stores the static instance in onCreate, then initialises ToastUtil, opens the greenDAO database
 * "crude_oil.db" and builds the ServiceManager that every adapter takes services from. getInstance
 * returns null until onCreate has run.
 */
package com.valnerix.yjw.crudeoilplatform.config;

import android.app.Application;

import com.greendao.DaoMaster;

import app.service.impl.ServiceManager;
import app.service.util.ToastUtil;

public class MyApp extends Application {

    private static MyApp instance;
    private ServiceManager serviceManager;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code called from the later lines can already use getInstance.
        instance = this;
        ToastUtil.init(this);
        DaoMaster daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, "crude_oil.db").getWritableDb());
        serviceManager = new ServiceManager("yy", this, daoMaster.newSession());
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }
}
