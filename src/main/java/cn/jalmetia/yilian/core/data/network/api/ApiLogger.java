/*
 * Supplies the log and json callbacks of LogInterceptor.Logger: plain lines go to OkHttp's
 * platform logger, and JSON bodies go to the Logger library for formatted output.
 */
package cn.jalmetia.yilian.core.data.network.api;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

import okhttp3.internal.Platform;

public class ApiLogger implements LogInterceptor.Logger {

    static {
        // Runs once when the class loads, so the tag, hidden thread info and zero method lines are
        // in place before the first json call.
        Logger.init("===API===")
                .methodCount(0)
                .hideThreadInfo()
                .logLevel(LogLevel.FULL)
                .methodOffset(0);
    }

    @Override
    public void log(String message) {
        Platform.get().log(message);
    }

    @Override
    public void json(String message) {
        Logger.json(message);
    }
}
