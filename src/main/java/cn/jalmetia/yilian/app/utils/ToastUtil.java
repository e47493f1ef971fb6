/*
 * Shows toasts from any thread and runs the "press again to exit" check. The check keeps its
 * last-press time in one static field, so all screens share a single timer.
 */
package cn.jalmetia.yilian.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whichever thread asks, and the "press again" check.
 */
public class ToastUtil {
    private static final long DOUBLE_CLICK_TIME = 2000;
    private static long lastClickTime;

    public static void showToast(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A toast must be shown from a thread with a Looper. The Handler on the main looper
            // moves the call there.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * True for a second press within 2 seconds of the first; the first press shows msg and
     * returns false.
     */
    public static boolean isDoubleClick(Activity activity, String msg) {
        long now = System.currentTimeMillis();
        // Example: a first press at 10000ms stores the time and returns false. A press at 11500ms
        // is 1500ms later, so it returns true. A press at 12500ms would be 2500ms later and would
        // start over.
        if (lastClickTime > 0 && now - lastClickTime < DOUBLE_CLICK_TIME) {
            // Resetting to 0 means a third quick press counts as a new first press, not another
            // double.
            lastClickTime = 0;
            return true;
        }
        lastClickTime = now;
        showToast(activity, msg);
        return false;
    }
}
