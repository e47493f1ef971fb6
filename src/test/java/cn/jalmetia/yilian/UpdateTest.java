package cn.jalmetia.yilian;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.services.DownloadService;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check and the update download. */
public class UpdateTest extends ShopHarness {

    /** Taps the dialog button and lets its closing animation end. */
    static void close(Activity main, int id) {
        shownDialogButton(main, id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.findViewById(id) == null || !main.findViewById(id).isShown());
    }

    static View shownDialogButton(Activity main, int id) {
        return await(() -> {
            View b = main.findViewById(id);
            return b != null && b.isShown() ? b : null;
        });
    }

    /** The manual check from the profile list: a newer version offers the update, else "已经是最新版本". */
    @Test
    public void manualVersionCheck() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        close(main, R.id.button_cancel);
        int installed = AppContext.getInstance().getVersionCode();
        AppContext.getInstance().setVersionCode(2);
        try {
            profileRow(main, "check");
            awaitToast("已经是最新版本");
        } finally {
            AppContext.getInstance().setVersionCode(installed);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.findViewById(R.id.button_ok) == null || !main.findViewById(R.id.button_ok).isShown());

        profileRow(main, "check");
        awaitToast("有新版本啦");
        shownDialogButton(main, R.id.button_ok);
        assertTrue(screen(main.getWindow().getDecorView()).contains("立即更新？"));
    }

    /** "更新" downloads the APK; a second request meanwhile is refused; only the app's own signer installs. */
    @Test
    public void downloadUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        server.putFile("download/yilian-1.1.0.apk", "PK\u0003\u0004 update".getBytes());
        MainActivity main = open(MainActivity.class, null);
        shownDialogButton(main, R.id.button_ok).performClick();
        Intent start = await(() -> {
            Intent i = shadowOf(app).getNextStartedService();
            return i == null || i.getComponent().getClassName().equals(DownloadService.class.getName()) ? i : null;
        });
        assertEquals(server.baseUrl() + "download/yilian-1.1.0.apk", start.getStringExtra("downloadUrl"));

        String apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "yilian-1.1.0.apk").getPath();
        Signature own = new Signature("0a1b2c3d"), other = new Signature("4e5f6a7b");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{own};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{other};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, archive);

        ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        await(() -> true);
        // Each request comes to a new instance (the service stops once onHandleIntent returns); the
        // server, held here, keeps the first download running while the second request comes.
        synchronized (server) {
            Robolectric.buildIntentService(DownloadService.class, start).create().handleIntent().destroy();
            assertTrue(notes.getNotification(DownloadService.mNotificationId) != null);
            Robolectric.buildIntentService(DownloadService.class, start).create().handleIntent();
            assertEquals("任务已存在", ShadowToast.getTextOfLatestToast());
        }
        awaitToast("下载失败");
        assertTrue(new File(apk).isFile());
        assertNull(shadowOf(app).getNextStartedActivity());

        archive.signatures = new Signature[]{own};
        Robolectric.buildIntentService(DownloadService.class, start).create().handleIntent();
        awaitToast("下载完成");
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk, install.getData().getPath());
        assertTrue(notes.getNotification(DownloadService.mNotificationCompleteId) != null);
    }
}
