/*
 * Serializable holder for the single sign string of an Alipay order.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * Signed Alipay order string for one order.
 */
public class AlipaySign implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
