/*
 * Formats dates as text with a caller-supplied pattern.
 */
package cn.jalmetia.yilian.app.utils.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Formats with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss"; a null date gives "" (bindings
     * format before their model arrives).
     */
    public static String formatTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter each call, because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps the output the same whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
