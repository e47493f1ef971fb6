/*
 * Serializable holder for the signed WeChat pay parameters: the prepay id, partner and app ids,
 * nonce, timestamp, package value and signature. All are kept as strings and passed through
 * unchanged.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 微信支付签名model
 */
public class WeixinSignModel implements Serializable {
    private String sign;
    /**
     * Kept as a String, not a number, so its text is not reformatted by this class.
     */
    private String timestamp;
    private String prepayId;
    private String partnerId;
    private String appId;
    private String nonceStr;
    private String sPackage; // 扩展字段，即微信的package

    public WeixinSignModel() {
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * The accessor names follow the field's lowercase "s" prefix, getsPackage and setsPackage,
     * rather than getSPackage.
     */
    public String getsPackage() {
        return sPackage;
    }

    public void setsPackage(String sPackage) {
        this.sPackage = sPackage;
    }
}
