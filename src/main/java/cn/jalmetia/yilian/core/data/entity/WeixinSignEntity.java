/*
 * Holds the signed fields a payment request needs, exactly as Gson reads them; nothing here
 * computes or checks the sign.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Signed parameters for the WeChat payment step (orders/weixin/sign).
 */
public class WeixinSignEntity {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named sPackage and mapped to the key "package";
     * its getter keeps the name getsPackage.
     */
    @SerializedName("package")
    private String sPackage;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getsPackage() {
        return sPackage;
    }

    public String getSign() {
        return sign;
    }
}
