/*
 * Wraps a caught exception and derives its error kind, message and request description on each
 * call. Only a RetrofitException carries api error details; any other exception maps to APP_ERROR
 * and "not request".
 */
package cn.jalmetia.yilian.core.exception;

import cn.jalmetia.yilian.core.data.network.exception.RetrofitException;

public class ErrorHandler implements ErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";
    private final Exception exception;


    public ErrorHandler(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public ErrorEnums getError() {
        if (exception instanceof RetrofitException) {
            RetrofitException re = (RetrofitException) exception;
            // The api error's numeric code goes through ErrorEnums.getError, so an unknown server
            // code also ends up as APP_ERROR.
            return ErrorEnums.getError(re.getApiError().getError());
        }
        return ErrorEnums.APP_ERROR;
    }

    @Override
    public String getErrorMessage() {
        // The text comes from the enum, not from the exception.
        return this.getError().getErrorMessage();
    }

    @Override
    public String getRequest() {
        String request;

        if (exception instanceof RetrofitException) {
            RetrofitException re = (RetrofitException) exception;
            request = re.getApiError().getRequest();
        } else {
            request = "not request";
        }

        return request;
    }

    @Override
    public String toString() {
        // Example output for a non-Retrofit exception: "=======Errors======= 1001 | APP_ERROR |
        // <APP_ERROR message> | not request".
        return "=======Errors======= " + this.getError().getErrorCode() + " | " + this.getError().toString() + " | " + getErrorMessage() + " | " + getRequest();
    }
}
