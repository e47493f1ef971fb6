/*
 * Wraps only the type string, which is null when the key is absent.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * A payment type the shop accepts, "weixin" or "alipay" (orders/paytypes).
 */
public class PayTypeEntity {
    private String type;

    public String getType() {
        return type;
    }
}
