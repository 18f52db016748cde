/*
 * Keeps the login state in memory and mirrors it in the private SharedPreferences file
 * "UserLocalInfo", so a later instance restores it in its constructor. getInfo loads the fields
 * back when the stored status is true. updateLocalInfo and clearLocalInfo write with commit() and
 * update the cached fields only when that succeeds. The exception is loggedIn, which
 * updateLocalInfo sets first.
 */
package app.service.impl;

import android.content.Context;
import android.content.SharedPreferences;

import app.service.api.LocalUserInfo;

public class LocalUserInfoImpl implements LocalUserInfo {

    public final String prefsName = "UserLocalInfo";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor;

    public String token, id, name, phone, password;
    public boolean loggedIn = false;

    public LocalUserInfoImpl(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing status key means no saved state yet, so clearLocalInfo writes a false status
        // for the next start.
        if(prefs.contains("userStatue")){
            getInfo();
        } else {
            clearLocalInfo();
        }
    }

    /**
     * 获取偏好设置里的用户信息
     */
    public void getInfo() {
        loggedIn = prefs.getBoolean("userStatue", false);
        // When the stored status is false the fields stay null. Because updateLocalInfo removes
        // the password key, a restored session gets the empty default for the password here.
        if(loggedIn) {
            token = prefs.getString("userToken", "");
            id = prefs.getString("userId", "");
            name = prefs.getString("userName", "");
            phone = prefs.getString("userPhone", "");
            password = prefs.getString("userPassword", "");
        }
    }

    @Override
    public boolean getStatus() {
        return loggedIn;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public boolean updateLocalInfo(String token, String id, String name,
                                   String phone, String password) {
        // loggedIn is set before the commit, so it stays true even when commit() returns false and
        // the other fields are left unchanged.
        loggedIn = true;
        editor = prefs.edit();
        // The password is kept for this run only; a plain copy is not written to the preferences.
        if(editor.putBoolean("userStatue", loggedIn).putString("userToken", token).
                putString("userId", id).putString("userName", name).putString("userPhone", phone).
                remove("userPassword").commit()){
            this.token = token;
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.password = password;
            return true;
        }
        return false;
    }

    @Override
    public boolean clearLocalInfo() {
        editor = prefs.edit();
        // Only the status, token and password are cleared; id, name and phone remain in both the
        // preferences and the fields.
        if (editor.putBoolean("userStatue", false).remove("userToken")
                .remove("userPassword").commit()) {
            loggedIn = false;
            token = null;
            password = null;
            return true;
        }
        return false;
    }

}
