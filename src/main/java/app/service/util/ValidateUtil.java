package app.service.util;

/**
 * 输入校验
 */
public class ValidateUtil {

    /**
     * 大陆手机号: 11 位, 以 13-19 开头
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
