/*
 * Wraps a single type string. The setter accepts any value, so the two kinds named above are not
 * enforced here.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * A payment type ("weixin" or "alipay").
 */
public class PayType implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
