/*
 * Downloads an APK from the URL in an intent and shows its progress in a notification. It then
 * checks the file's signatures against the running app and opens the installer. onHandleIntent
 * starts DownloadHelper with a callback that only posts messages to mHandler. The handler runs
 * startDownload, updateProgress, downloadComplate or downloadFailed, and each of these edits the
 * one Notification built in onCreate.
 */
package cn.jalmetia.yilian.app.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.download.DownloadCallback;
import cn.jalmetia.yilian.app.utils.download.DownloadHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends IntentService {
    /**
     * Two ids let the finished notification replace the ongoing one: the progress id is cancelled
     * before the complete id is posted.
     */
    public static final int mNotificationId = 0x2001;
    public static final int mNotificationCompleteId = 0x2002;
    /**
     * These codes are negative so they stay apart from progress percentages, which are sent as the
     * message code itself and fall to the default branch of mHandler.
     */
    private static final int DOWNLOAD_SUCCESS = -2;
    private static final int DOWNLOAD_FAIL = -3;
    private static final int DOWNLOAD_START = -1;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private String mDownloadUrl;
    private File destFile;
    /**
     * Last percentage forwarded to the handler; update skips repeats, so the notification is
     * redrawn only when the value changes.
     */
    private int lastProgress;
    /**
     * True while idle; startDownload clears it and success or failure sets it again, so only one
     * download runs at a time. Static: each request may come to a new instance of the service.
     */
    private static boolean downloadcomplate = true;

    /**
     * Built by the no-argument constructor while the service object is created on the main thread,
     * so it runs on the main looper; the download callbacks reach the notification only through
     * its messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    downloadComplate();
                    break;
                case DOWNLOAD_FAIL:
                    downloadFailed();
                    break;
                case DOWNLOAD_START:
                    startDownload();
                    break;
                default:
                    updateProgress(msg.what);
                    break;
            }
        }
    };

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        RemoteViews remoteViews = new RemoteViews(getApplication().getPackageName(), R.layout.notification_download);
        builder.setContent(remoteViews);
        mNotification = builder.build();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotification.tickerText = "开始下载";
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (!downloadcomplate) {
                ToastUtil.showToast(this, "任务已存在");
            } else {
                // The file name is the URL text after its last slash: a URL ending in /dl/app.apk
                // gives app.apk, and one with no slash is used whole.
                mDownloadUrl = intent.getStringExtra("downloadUrl");
                String apkName = mDownloadUrl.substring(mDownloadUrl.lastIndexOf("/") + 1, mDownloadUrl.length());
                String parentDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                destFile = new File(parentDir, apkName);
                // success() tests destFile, so the callback is given the same directory and name.
                DownloadHelper.download(mDownloadUrl, new DownloadCallback(parentDir, apkName) {

                    @Override
                    protected void success() {
                        // A download counts as good only if the file exists and carries the same
                        // signatures as this app; anything else goes down the failure path.
                        if (destFile.exists() && destFile.isFile() && checkApkFile(destFile.getPath())) {
                            mHandler.obtainMessage(DOWNLOAD_SUCCESS).sendToTarget();
                        } else {
                            mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                        }
                    }

                    @Override
                    protected void failed() {
                        mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                    }

                    @Override
                    protected void start() {
                        mHandler.obtainMessage(DOWNLOAD_START).sendToTarget();
                    }

                    @Override
                    protected void update(int progress) {
                        if (lastProgress != progress) {
                            mHandler.obtainMessage(progress).sendToTarget();
                            lastProgress = progress;
                        }
                    }
                });
            }
        }

    }

    /**
     * Reads the archive's package info with its signatures. An unparseable file (null info) or any
     * exception gives false; otherwise the archive's signatures are compared with the installed
     * app's own.
     */
    public boolean checkApkFile(String apkFilePath) {
        boolean result = false;
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo pInfo = pm.getPackageArchiveInfo(
                    apkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            if (pInfo == null) {
                result = false;
            } else {
                PackageInfo ownInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                result = hasSameSignatures(pInfo.signatures, ownInfo.signatures);
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    private static boolean hasSameSignatures(Signature[] archive, Signature[] installed) {
        if (archive == null || installed == null || archive.length == 0 || installed.length == 0) {
            return false;
        }
        // Compared as sets, so order and duplicates don't matter; null or empty arrays on either
        // side never match.
        return new HashSet<Signature>(Arrays.asList(archive)).equals(new HashSet<Signature>(Arrays.asList(installed)));
    }

    public void install(File apkfile) {
        Uri uri = Uri.fromFile(apkfile);
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(it);
    }

    /**
     * Shows the progress notification at 0% with FLAG_NO_CLEAR, so it can't be swiped away during
     * the download.
     */
    private void startDownload() {
        downloadcomplate = false;
        mNotification.contentView.setProgressBar(R.id.progress_bar, 100, 0, false);
        mNotification.contentView.setTextViewText(R.id.progress_text, "0%");
        mNotification.flags = Notification.FLAG_NO_CLEAR;
        mNotificationManager.notify(mNotificationId, mNotification);
    }

    /**
     * Frees the busy flag so a new request is accepted, tells the user, and removes the progress
     * notification.
     */
    private void downloadFailed() {
        downloadcomplate = true;
        Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
        mNotificationManager.cancel(mNotificationId);
        Intent intent = new Intent(Const.Action.DOWNLOAD_COMPLETE.toString());
        intent.putExtra("progress", DOWNLOAD_SUCCESS);
    }


    /**
     * Moves the notification to the complete id and makes it tappable. FLAG_AUTO_CANCEL removes it
     * once tapped, and its content intent opens destFile in the package installer. The installer
     * is also launched right away through install.
     */
    private void downloadComplate() {
        downloadcomplate = true;
        Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_LONG).show();
        mNotification.defaults = Notification.DEFAULT_SOUND;
        Intent updateIntent = new Intent();
        updateIntent.setAction("android.intent.action.VIEW");
        updateIntent.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
        PendingIntent updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.contentIntent = updatePendingIntent;
        mNotification.contentView.setTextViewText(R.id.progress_text, "下载完成,点击安装");
        mNotificationManager.cancel(mNotificationId);
        mNotificationManager.notify(mNotificationCompleteId, mNotification);
        install(destFile);
    }

    /**
     * Sets the bar and label to the given percentage out of 100 and reposts under the progress id,
     * so the existing notification is updated in place.
     */
    private void updateProgress(int progress) {
        mNotification.contentView.setProgressBar(R.id.progress_bar, 100, progress, false);
        mNotification.contentView.setTextViewText(R.id.progress_text, progress + "%");
        mNotificationManager.notify(mNotificationId, mNotification);
    }
}
