/*
 * A Serializable holder for one Alipay sign string, null until setSign is called.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 支付宝签名model
 */
public class AlipaySignModel implements Serializable {
    private String sign;

    public AlipaySignModel() {
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
