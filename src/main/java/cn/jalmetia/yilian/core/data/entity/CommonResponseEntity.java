/*
 * Carries only the success flag, which reads false when the key is absent.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * Plain success answer of calls that return no object.
 */
public class CommonResponseEntity {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
