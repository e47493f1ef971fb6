/*
 * Downloads one URL at a time. callback.start runs on the caller's thread, then OkHttp's enqueue
 * does the work, so all other callbacks arrive on an OkHttp worker thread. A successful body
 * streams into the callback's file in 8KB chunks. update reports the percent after each chunk,
 * then update(100) and success follow. An error status, a network failure or a write error leads
 * to failed.
 */
package cn.jalmetia.yilian.app.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL to the callback's file in the background, reporting start, progress in percent,
 * and success or failure.
 */
public class DownloadHelper {
    // Plain HTTP like the shop's API (see RestClient).
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectionSpecs(Collections.singletonList(ConnectionSpec.CLEARTEXT)).build();

    public static void download(String url, final DownloadCallback callback) {
        callback.start();
        // An https link gets OkHttp's default client, built only then, as OkHttp 3.2 reads its
        // trust manager from the phone's TLS provider.
        OkHttpClient client = url.startsWith("https:") ? new OkHttpClient() : CLIENT;
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is closed even on an error status so its connection is released.
                    response.body().close();
                    callback.failed();
                    return;
                }
                File file = callback.getFile();
                // Creates missing parent folders before FileOutputStream opens the file.
                file.getParentFile().mkdirs();
                // contentLength is -1 when the server gives no length. Then no progress is sent
                // until the final update(100).
                long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                try {
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // The sum is a long, so done * 100 does not overflow above 21MB.
                                // Example: 1024 of 4096 bytes reports 25.
                                callback.update((int) (done * 100 / total));
                            }
                        }
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    callback.failed();
                    return;
                } finally {
                    in.close();
                }
                callback.update(100);
                callback.success();
            }
        });
    }
}
