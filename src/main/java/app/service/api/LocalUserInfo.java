package app.service.api;

/**
 * 本地使用的信息返回功能
 */
public interface LocalUserInfo {
    /**
     * 是否满足游客信息显示需求
     * @return 是否为登录状态，即能否访问用户账户信息
     */
    boolean getStatus();

    /**
     * 获取token
     * @return 返回token
     */
    String getToken();

    /**
     * 获取id
     * @return 返回id
     */
    String getId();

    /**
     * 获取用户名
     * @return 返回用户名
     */
    String getName();

    /**
     * 获取手机号
     * @return 返回手机号
     */
    String getPhone();

    /**
     * 获取密码，若密码在登陆请求处已验证过，则在此处的存储即为正确，可以在修改密码以及修改账号
     * @return 返回密码
     */
    String getPassword();

    boolean updateLocalInfo(String token, String ID, String userName, String phone, String password);

    /**
     * 清除用户登录信息（用于退出登录）
     * @return 是否调用成功
     */
    boolean clearLocalInfo();
}
