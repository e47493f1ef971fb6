/*
 * Reads a bundled raw resource fully into memory and decodes it as UTF-8 text. A read failure is
 * rethrown as an unchecked exception, and the stream is closed in every case.
 */
package cn.jalmetia.yilian.core.data.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bundled files of the app.
 */
public class FileManager {

    /**
     * Reads a raw resource (such as R.raw.init) as UTF-8 text.
     */
    public String getFromRaw(Context context, int rawResId) {
        // An unknown resource id makes openRawResource throw before the try block, so there is no
        // stream to close.
        InputStream in = context.getResources().openRawResource(rawResId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1; a 10 KB file takes three reads.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding happens once, over all the bytes, so a multi-byte character split across
            // two chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException("can not read raw resource " + rawResId, e);
        } finally {
            try {
                // A failure while closing is ignored, so it never replaces the result or the
                // original error.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
