/*
 * Carries a failed API call through the Rx error path as an unchecked exception. It keeps the
 * parsed server error body next to the underlying cause, so a subscriber can read the numeric code
 * through getApiError.
 */
package cn.jalmetia.yilian.core.data.network.exception;

/**
 * A failed API call: the error the server answered (code, request path, message), or a network
 * failure with the code 1002. Made by RestClient's call adapter.
 */
public class RetrofitException extends RuntimeException {

    /** ErrorEnums.NETWORK_ERROR's code. */
    public static final int NETWORK_ERROR = 1002;

    /**
     * Never null after construction, because the constructor reads it to build the message.
     */
    private final ApiError apiError;

    public RetrofitException(ApiError apiError, Throwable cause) {
        // The message joins code, path and text with single spaces. For example, code 1002, path
        // "/orders" and text "timeout" give "1002 /orders timeout". A null path or text shows as
        // "null".
        super(apiError.getError() + " " + apiError.getRequest() + " " + apiError.getMessage(), cause);
        this.apiError = apiError;
    }

    public ApiError getApiError() {
        return apiError;
    }

    /**
     * The server's error body: {"error": code, "request": path, "message": text}.
     */
    public static class ApiError {
        private int error;
        private String request;
        private String message;

        /**
         * Leaves error at 0 and request and message at null until something fills them.
         */
        public ApiError() {
        }

        public ApiError(int error, String request, String message) {
            this.error = error;
            this.request = request;
            this.message = message;
        }

        public int getError() {
            return error;
        }

        public String getRequest() {
            return request;
        }

        public String getMessage() {
            return message;
        }
    }
}
