/*
 * Callback that receives the progress count, the total and a done flag.
 */
package cn.jalmetia.yilian.app.utils.download;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
