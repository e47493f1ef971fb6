/*
 * Opens the system chooser with a plain-text message made of the title, a space and the URL; the
 * title also goes in the subject.
 */
package cn.jalmetia.yilian.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a titled link through the system's share chooser.
 */
public class AndroidShareUtil {
    public static void share(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
