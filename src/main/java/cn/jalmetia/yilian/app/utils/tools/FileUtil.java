/*
 * Saves streams as files under a root directory. The root lives in a static field that only the
 * constructor sets, so an instance must be created before SDPATH is read.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores files under SDPATH + Path: the external storage when mounted, else the app's files dir.
 */
public class FileUtil {
    public static String SDPATH;
    public static String Path = "/yilian/";

    /**
     * Each new instance overwrites the static root for every caller. The choice is the external
     * storage path when it is mounted, else the activity's private files directory.
     */
    public FileUtil(Activity activity) {
        SDPATH = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory().getPath() : activity.getFilesDir().getPath();
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Writes the stream to a new file in dir and returns its name relative to SDPATH + Path, e.g.
     * "cache/1490000000000.jpg".
     */
    public String store(String dir, InputStream in) throws IOException {
        File parent = new File(SDPATH + Path + dir);
        if (!parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // The name comes from the current time in milliseconds, so two calls with the same dir in
        // the same millisecond write the same file. It always ends in ".jpg", whatever the
        // content.
        String name = dir + "/" + System.currentTimeMillis() + ".jpg";
        OutputStream out = new FileOutputStream(SDPATH + Path + name);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Closes both streams on success and on failure, so the caller's stream cannot be used
            // after this call.
            out.close();
            in.close();
        }
        return name;
    }
}
