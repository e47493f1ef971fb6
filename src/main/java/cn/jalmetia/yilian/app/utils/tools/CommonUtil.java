/*
 * Small helpers: the app's own version code and showing or hiding the soft keyboard.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtil {
    /**
     * The installed versionCode, 0 if the package cannot be read.
     */
    public static int getApplicationVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Hides the soft keyboard opened for the given view; nothing happens for a null view.
     */
    public static void hideIME(Context context, View view) {
        if (view != null) {
            // The window token identifies the window whose keyboard is hidden, so the view must be
            // attached to a window for this to take effect.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showIME(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the state, so calling it while the keyboard is showing hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
