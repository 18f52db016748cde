/*
 * Performs account requests through BeanUtil.parseBean and keeps the shared LocalUserInfo in step
 * with the results. Login and profile update write the returned token, id, name and phone back to
 * local storage. Profile read and update require a logged-in state. Any failure, including a
 * non-200 response code, surfaces as a NullPointerException carrying a short message.
 */
package app.service.impl;

import app.service.api.LocalUserInfo;
import app.service.api.UserApi;
import app.service.util.BeanUtil;

import com.valnerix.yjw.llxbhutil.entity.bean.UserInfoAlterBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserInfoBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserLoginBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserRegisteredBean;
import com.valnerix.yjw.llxbhutil.entity.bean.VerificationCodeBean;

public class UserServiceImpl implements UserApi {

    public LocalUserInfo localInfoUtil = null;
    public String mark = "";

    public UserServiceImpl(String mark, LocalUserInfo localInfoUtil) {
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
    }

    @Override
    public UserLoginBean login(String userAccount, String userKey) {
        try {
            UserLoginBean userLoginBean = BeanUtil.parseBean(
                    UserLoginBean.post(userAccount, userKey, mark), UserLoginBean.class);
            UserLoginBean.DataBean dataBean = userLoginBean.getData();
            // A successful login stores the server's token, id, user name and phone plus the
            // password the caller typed. This turns getStatus() on for every service sharing this
            // LocalUserInfo. A missing data object fails here and is rethrown below.
            localInfoUtil.updateLocalInfo(dataBean.getToken(),
                    dataBean.getUser_id(), dataBean.getUser_user(), dataBean.getUser_phone(), userKey);
            return userLoginBean;
        } catch (Exception e) {
            throw new NullPointerException("UserAccountUtil LogOn Error");
        }
    }

    @Override
    public VerificationCodeBean sendVerificationCode(String phone, boolean isRegister) {
        try {
            return BeanUtil.parseBean(VerificationCodeBean.post(phone, mark,
                    isRegister ? "1" : "0"), VerificationCodeBean.class);
        } catch (Exception e) {
            throw new NullPointerException("UserAccountUtil VerificationCode Error");
        }
    }

    @Override
    public UserRegisteredBean register(String userAccount, String userKey, String code) {
        try {
            // Registration leaves the local login state untouched.
            return BeanUtil.parseBean(UserRegisteredBean.post(userAccount, userKey, code, mark),
                    UserRegisteredBean.class);
        } catch (Exception e) {
            throw new NullPointerException("UserAccountUtil LogOn Error");
        }
    }

    @Override
    public UserInfoBean getUserInfo() {
        if (localInfoUtil.getStatus()) {
            try {
                UserInfoBean userInfoBean = BeanUtil.parseBean(
                        UserInfoBean.post(localInfoUtil.getToken(),
                                localInfoUtil.getId(), mark), UserInfoBean.class);
                // The profile's password field is filled from the locally held copy before the
                // bean is returned.
                userInfoBean.getData().setUser_password(localInfoUtil.getPassword());
                return userInfoBean;
            } catch (Exception e) {
                throw new NullPointerException("UserAccountUtil InfoGet Error");
            }
        } else {
            // Logged-out callers get null, not an exception.
            return null;
        }
    }

    @Override
    public boolean updateUserInfo(String userName, String sex, String birthday) {
        if (localInfoUtil.getStatus())
        try {
            UserInfoAlterBean userInfoAlterBean = BeanUtil.parseBean(UserInfoAlterBean.post(
                    localInfoUtil.getToken(), localInfoUtil.getId(),
                    mark, userName, sex, birthday), UserInfoAlterBean.class);
            UserInfoAlterBean.DataBean dataBean = userInfoAlterBean.getData();
            if(dataBean != null){
                // The server returns a fresh token and profile, which replace the stored ones; the
                // local password is passed back so it is kept.
                localInfoUtil.updateLocalInfo(dataBean.getToken(),
                        dataBean.getUser_id(), dataBean.getUser_user(),
                        dataBean.getUser_phone(), localInfoUtil.getPassword());
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new NullPointerException("UserAccountUtil InfoAlter Error");
        }
        return false;
    }


}
