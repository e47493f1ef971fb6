package cn.jalmetia.yilian.core.exception;

/**
 * Exposes one failure as an error enum, the raw exception, the request text and a user-facing
 * message.
 */
public interface ErrorBundle {

    /**
     * error enum of exception
     */
    ErrorEnums getError();

    /**
     * get exception directly
     */
    Exception getException();

    /**
     * get post string and method
     */
    String getRequest();

    /**
     * get error message
     */
    String getErrorMessage();
}
