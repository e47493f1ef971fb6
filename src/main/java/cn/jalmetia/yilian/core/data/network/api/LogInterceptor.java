/*
 * Wraps each OkHttp call to log its method and URL, then either the outcome with elapsed
 * milliseconds or the failure, and for JSON responses the full body. The caller still receives an
 * unread response.
 */
package cn.jalmetia.yilian.core.data.network.api;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request line and its response code and time; JSON response bodies go to the logger's
 * json() for pretty printing.
 */
public class LogInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);

        void json(String message);
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Logger logger;

    public LogInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log("--> " + request.method() + " " + request.url());
        // Elapsed time is measured with nanoTime and divided down to milliseconds; the division
        // truncates, so 2,600,000 ns logs as 2ms.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            // Rethrown after logging so the failure still reaches the caller.
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        logger.log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");

        ResponseBody body = response.body();
        MediaType contentType = body == null ? null : body.contentType();
        // Matches only the exact subtype "json", so application/json is logged but a subtype such
        // as problem+json is not.
        if (contentType != null && "json".equals(contentType.subtype())) {
            // Buffer the whole body and log a copy, leaving the body itself unread for the caller.
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Falls back to UTF-8 when the content type names no charset.
            Charset charset = contentType.charset(UTF8);
            logger.json(buffer.clone().readString(charset));
        }
        return response;
    }
}
