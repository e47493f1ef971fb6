/*
 * Holds app-wide values as statics: a log switch, the server and image host addresses, action
 * identifiers, payment fields and verification code kinds. Most of these fields are not final, so
 * any code may reassign them at runtime and every later reader sees the new value.
 */
package cn.jalmetia.yilian.app.utils;

public class Const {
    public static boolean ENABLE_LOG = true;
    public static final int FROMCOMMIT = 2;
    /**
     * 服务器地址
     */
    public static String DOMAIN_DEV = "http://www.devserver.example/client/";
    /**
     * Read once, when the class is first loaded. The system property yilian.domain overrides the
     * default address, so setting that property afterwards does not change this field.
     */
    public static String DOMAIN_PRO = System.getProperty("yilian.domain", "http://www.appserver.example/client/");
    /**
     * 图片服务器地址
     */
    public static String IMG_HOST = "imgcdn.appserver.example/";

    /**
     * Service and broadcast actions share one enum, so each constant name must be unique across
     * both groups.
     */
    public static enum Action {
        // Service Actions
        APPCONFIG_UPDATE,
        CHECK_VERSION_AUTO,
        CHECK_VERSION_MANUAL,
        SERVICE_SYNC_USER,
        SERVICE_SYNC_NOTIFICATION,
        // Broadcast Actions
        BROADCAST_USER_SYNC,
        BROADCAST_SYNC_NOTIFICATION,
        BROADCAST_CHECK_VERSION_FINISHED,
        BROADCAST_LOGIN,
        BROADCAST_LOGOUT,
        BROADCAST_USER_UPDATE,
        CN_JALMETIA_WFENXIAO_DOWNLOAD_SERVICE,
        DOWNLOAD_COMPLETE,
        ORDER_COMMIT_SUCCESS,
        ORDER_CANCLE,
        PAY_SUCCESS,
        CONFIRM_PRODUCT,
        PAY_FINISH,
        REFUND_CREATE,
        SHOP_CREATE,
        ADDRESS_CHANGED,
        ADDRESS_DELETE,
        ADDRESS_ADD,
        ONLINE,
        OFFLINE,
        WITHDRAW_SUCCESS,
        ALIPAY_CHANGE,
        BANKCARD_CHANGE,
        LOGIN_SUCCESS, // 登录成功
        EXIT_APP, GIFT_RECEIVE
    }

    /**
     * 支付宝支付信息
     */
    public static class AliPay {
        public static final String PARTNER = "";
        public static final String SELLER = "";
        public static final String RSA_PRIVATE = "";
    }

    /**
     * The send codes run from 1 to 4, while the CHECK_ codes reuse 1 and 2, so a value on its own
     * does not tell the two groups apart.
     */
    public static class VerifyCode {
        // 注册验证码
        public static final int REGISTER = 1;
        // 重置密码验证码
        public static final int RESET_PASSWORD = 2;

        // 验证当前手机号
        public static final int VERIFY_CURRENT_CELLPHONE = 3;
        // 绑定新手机号
        public static final int BIND_NEW_CELLPHONE = 4;
        // 检查重置密码情况
        public static final int CHECK_RESET_PASSWORD = 1;
        // 检查验证当前手机号情况
        public static final int CHECK_VERIFY_CURRENT_CELLPHONE = 2;
    }
}
