/*
 * Null-tolerant checks for empty strings, phone numbers and email addresses; null is empty and
 * never a valid phone or email.
 */
package cn.jalmetia.yilian.app.utils.tools;

import java.util.regex.Pattern;

/**
 * String checks used by the models' validation.
 */
public class StringUtil {
    /**
     * 手机号：以1开头的11位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean testPhone(String phone) {
        // matches() needs the whole string to fit, so "13800138000" passes while a "+86" prefix or
        // spaces fail.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * A name, "@", and a domain with at least one dot, e.g. "a.b@example.com".
     */
    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
