/*
 * Defines each error kind the app reports, pairing a numeric code with a user-facing message, and
 * maps a code back to its constant. Codes fall in ranges: 1xxx for common errors, 1xxxx for api,
 * 2xxxx for user, 3xxxx for product, 4xxxx for order and 5xxxx for logistics.
 */
package cn.jalmetia.yilian.core.exception;

public enum ErrorEnums {

    /********* common error **********/
    APP_ERROR(1001, "额，系统出错了"),
    NETWORK_ERROR(1002, "额，网络状况不好"),


    /********* api error **********/
    API_ERROR(10001, "网络连接错误"),
    API_REQUEST_NOT_ALLOW(10002, "网络连接错误"),
    API_BAD_REQUEST(10003, "网络连接错误"),
    API_WRONG_VERIFY_CODE(10004, "手机验证码错误"),
    API_AUTH_FAILED(10005, "网络连接错误"),
    API_OBJECT_NOT_FOUND(10006, "网络连接错误"),


    /********* User errors **********/
    USER_DUPLICATE_CELLPHONE(20101, "该手机号码已被注册"),
    USER_LOGIN_FAILED(20102, "用户名/密码错误"),
    USER_WRONG_PASSWORD(20103, "原始密码错误"),
    USER_NOT_EXISTED(20104, "手机号码不存在"),
    USER_CELLPHONE_BINDED(20105, "该手机号码已经被绑定"),
    USER_AVATAR_ERROR(20106, "头像上传失败"),

    USER_PASSWORD_INVALID(20107, "密码格式不符合要求"),
    USER_CELLPHONE_INVALID(20108, "手机号码格式不符合要求"),
    USER_NICKNAME_INVALID(20109, "昵称格式不符合要求"),
    USER_EMAIL_INVALID(20110, "Email格式不符合要求"),

    /********* Product errors **********/
    PRODUCT_NOT_EXISTED(30101, "商品不存在"),
    PRODUCT_NOT_LIST(30102, "商品已经下架"),
    PRODUCT_SALE_OUT(30103, "商品库存不足"),
    PRODUCT_SKU_NOT_EXIST(30104, "商品sku不存在"),

    /********* Order errors **********/
    ORDER_INVALID_ADDRESS(40101, "收货地址不存在"),
    ORDER_LESS_THAN_MIN_NUM(40102, "不符合商品最小购买数量"),
    ORDER_BEYOND_MAX_NUM(40103, "超出商品购买数量限制"),
    ORDER_FREIGHT_FAILED(40104, "运费计算失败"),

    /********* logistics errors **********/
    LOGISTICS_BEYOND_FREQ(50101, "查询太频繁，请稍后查询！");

    private int errorCode;
    private String errorMessage;

    ErrorEnums(int error, String message) {
        this.errorCode = error;
        this.errorMessage = message;
    }


    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Enum constants are process-wide singletons, so a setter changes the value for every user of
     * that constant, and later getError lookups match the new code.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * get error eum value from errorCode
     */
    public static ErrorEnums getError(int error) {
        // Scans the constants in declaration order and returns the first whose code equals the
        // argument, so a repeated code would resolve to the earlier constant.
        ErrorEnums[] errorEnums = ErrorEnums.values();
        for (ErrorEnums eum : errorEnums) {
            if (eum.getErrorCode() == error)
                return eum;
        }

        // An unmatched code such as 99999 falls back to APP_ERROR (1001) rather than null, so
        // callers always get a constant.
        return ErrorEnums.APP_ERROR;
    }


}
