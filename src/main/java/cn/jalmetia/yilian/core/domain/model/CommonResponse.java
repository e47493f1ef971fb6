/*
 * Carries only a success flag; because it is a primitive boolean, an instance that was never set
 * reports false.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * Result of a call that only reports success.
 */
public class CommonResponse implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
