package app.service.api;

import com.valnerix.yjw.llxbhutil.entity.bean.UserInfoBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserLoginBean;
import com.valnerix.yjw.llxbhutil.entity.bean.UserRegisteredBean;
import com.valnerix.yjw.llxbhutil.entity.bean.VerificationCodeBean;

/**
 * 账户相关API
 */
public interface UserApi{
    /**
     * 登录账户
     * @param phone 登录手机号
     * @param password 登录密码
     * @return JavaBean解析：登录信息（账户是否存在，登录是否成功，切勿直接操作）
     */
    UserLoginBean login(String phone, String password);

    /**
     * 发送验证码
     * @param phone 注册的手机号
     * @param isRegister 是注册流程(true)发送验证码，还是更改密码流程(false)发送验证码
     * @return JavaBean解析：获取验证码信息（账户是否存在，是否发送验证码成功，切勿直接操作）
     */
    VerificationCodeBean sendVerificationCode(String phone, boolean isRegister);

    /**
     * 根据验证码的填写进行注册
     * @param phone 注册的手机号
     * @param password 注册的密码
     * @param codeInput 用户填写的验证码
     * @return JavaBean解析：注册信息（验证码是否正确、注册是否成功，验证码过期状态，切勿直接操作）
     */
    UserRegisteredBean register(String phone, String password, String codeInput);

    /**
     * 获取当前用户的基本信息
     * @return JavaBean解析：用户账户的基本信息，看javabean其中的内容
     */
    UserInfoBean getUserInfo();

    /**
     * 根据用户输入更改账号信息
     * @param newUserName 新用户名
     * @param newSex 新性别
     * @param newBirthday 新生日
     * @return 是否更改成功
     */
    boolean updateUserInfo(String newUserName, String newSex, String newBirthday);
}
