/*
 * Static helpers that write and read plain text on the system clipboard, using the text-only
 * ClipboardManager from the application's context.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtil {
    public static final String TAG = "ClipboardHelper";

    /**
     * Always returns true; a failure shows up as an exception, not as false.
     */
    public static boolean setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        return true;
    }

    public static String getClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboard.getText();
        // An empty clipboard gives an empty string rather than null.
        return text == null ? "" : text.toString();
    }
}
