/*
 * Holds a pay type code and turns it into display text. The static typeText is shared with
 * OrderModel.getPayTypeString, so both classes show the same names for the same code.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 支付方式model
 */
public class PayTypeModel implements Serializable {
    private String type;

    public PayTypeModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText(type);
    }

    /**
     * Compares with the literal first, so a null type gives false rather than throwing.
     */
    public boolean isWeixin() {
        return "weixin".equals(type);
    }

    /**
     * Display name of a pay type: "weixin" and "alipay" get their names, any other type is shown
     * as given, null as "".
     */
    static String typeText(String type) {
        if ("weixin".equals(type)) {
            return "微信支付";
        } else if ("alipay".equals(type)) {
            return "支付宝支付";
        }
        return type == null ? "" : type;
    }
}
