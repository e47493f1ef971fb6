/*
 * Fetches the latest AppConfig through GetModules, using the last-update stamp and version code
 * passed in the intent, and spreads it through the app. It copies the payment flag into the shared
 * AppContext config and broadcasts the whole config locally. When the splash image URL has
 * changed, it downloads that image and records its file path in preferences keyed by version code.
 * onDestroy unsubscribes the interactor if one was created.
 */
package cn.jalmetia.yilian.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.tools.BitmapUtil;
import cn.jalmetia.yilian.app.utils.tools.MD5;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetModules;
import cn.jalmetia.yilian.core.domain.model.AppConfig;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ModulesUpdateService extends IntentService {

    private GetModules getModules;

    public ModulesUpdateService() {
        super("ModulesUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getModules != null)
            getModules.unsubscribe();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String lastUpdatedAt = intent.getStringExtra("lastUpdatedAt");
        // Defaults to 1 when the extra is absent; it also forms the suffix of the preference key
        // that stores the splash path.
        final int versionCode = intent.getIntExtra("versionCode", 1);
        final String splashImage = intent.getStringExtra("splashImage");

        getModules = new GetModules(lastUpdatedAt,versionCode);
        getModules.getObservable().subscribe(new DefaultSubscriber<AppConfig>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppConfig appConfig) {
                AppContext.getInstance().getAppConfig().setPayment(appConfig.isPayment());
                Intent sendIntent = new Intent(Const.Action.APPCONFIG_UPDATE.toString());
                sendIntent.putExtra("appConfig", appConfig);
                App.getInstance().getmLocalBroadcastManager().sendBroadcast(sendIntent);
                // splashImage is the URL the caller already has, and only a different one triggers
                // a download. A failure there is printed and leaves the stored path unchanged.
                if (!splashImage.equals(appConfig.getSplashImage())){
                    try {
                        downLoadImage(appConfig,versionCode);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void downLoadImage(AppConfig appConfig, int versionCode) throws InterruptedException, ExecutionException {
        // get() blocks the calling thread until Glide has loaded and decoded the image or has
        // thrown.
        Bitmap theBitmap = Glide
                .with(this)
                .load(appConfig.getSplashImage())
                .asBitmap()
                .into(-1, -1)
                .get();
        if (theBitmap != null) {
            // The file is named from the MD5 of the URL, so one URL gives one PNG name in the
            // pictures directory.
            String splashName = MD5.getMessageDigest(appConfig.getSplashImage().getBytes());
            String splashPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + splashName + ".png";
            boolean result = BitmapUtil.saveImage(theBitmap, splashPath);
            if (result) {
                // Recorded only when the save succeeded; for version code 12 the key is
                // SPLASH-V12.
                App.getInstance().getAppPreference().putString("SPLASH-V" + versionCode, splashPath);
            }
        }
    }
}
