/*
 * Global static holders for payment values, readable and writable anywhere.
 */
package cn.jalmetia.yilian.app.utils;

/**
 * 微信支付相关信息
 */
public class WeiXinInfo {
    //需填入
    public static String APP_ID = null;
    /**
     * Starts at 0; one value shared across the whole process.
     */
    public static long orderId;
}
