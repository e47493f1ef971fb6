/*
 * Tells DownloadHelper where to write and receives its events. The order is start, any number of
 * update calls, then either success or failed; getFile is package-private for the helper's use.
 */
package cn.jalmetia.yilian.app.utils.download;

import java.io.File;

/**
 * Where a download is saved (parentDir/fileName) and what happens as it runs. DownloadHelper calls
 * these from its own thread.
 */
public abstract class DownloadCallback {
    private final String parentDir;
    private final String fileName;

    public DownloadCallback(String parentDir, String fileName) {
        this.parentDir = parentDir;
        this.fileName = fileName;
    }

    File getFile() {
        return new File(parentDir, fileName);
    }

    protected abstract void start();

    /**
     * @param progress percent done, 0 to 100
     */
    protected abstract void update(int progress);

    protected abstract void success();

    protected abstract void failed();
}
