/*
 * Holds the signed order string that is handed to the Alipay payment step.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * Signed order string for the Alipay payment step (orders/alipay/sign).
 */
public class AlipaySignEntity {
    private String sign;

    public String getSign() {
        return sign;
    }
}
