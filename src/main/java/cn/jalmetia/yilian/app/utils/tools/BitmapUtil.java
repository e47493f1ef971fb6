/*
 * Moves images between a Uri, Bitmap objects and files on disk.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtil {
    /**
     * Decodes the image behind a content or file Uri; null when it cannot be opened.
     */
    public static Bitmap decodeUriAsBitmap(Activity activity, Uri uri) {
        try {
            // decodeStream also returns null when the bytes are not an image, so callers must
            // check for null in both cases.
            return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap to path, as PNG for a ".png" path, else as JPEG; false on failure.
     */
    public static boolean saveImage(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The path is lower-cased before the check, so ".PNG" also saves as PNG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting; PNG is lossless and ignores it. The
                // return value reports compress's result after the stream is closed.
                return bitmap.compress(format, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
