/*
 * Splash screen that shows a cached splash image, if one exists for the current app version, and
 * then moves on after two seconds. NextAction collects the consecutive guide_img_N mipmap
 * resources. It opens GuideActivity with them when TabApp's launch count is 0 and at least one was
 * found, otherwise MainActivity. In either case the splash finishes.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.utils.tools.CommonUtil;
import cn.jalmetia.yilian.app.utils.tools.FileUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 加载页面
 */

public class SplashActivity extends BaseActivity {

    ImageView splashView;
    Subscription subscription;
    ArrayList<Integer> guideImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashView = (ImageView) findViewById(R.id.splash);
        // The cached image path is keyed by version code ("SPLASH-V" followed by the code), so an
        // image saved under another version is not used.
        String splashPath = App.getInstance().getAppPreference().getString("SPLASH-V" + CommonUtil.getApplicationVersionCode(this));

        File imgFile = new File(splashPath);
        if (FileUtil.exists(imgFile)) {
            Glide.with(this).load(imgFile).into(splashView);
        }
        subscription = Observable.timer(2, TimeUnit.SECONDS).subscribe(new NextAction());

    }

    private void getGuideNum() {
        int index = 0;
        // Collection stops at the first missing index, because getIdentifier returns 0 for an
        // unknown name. So guide_img_0 to guide_img_4 count only while contiguous, and at most
        // five are collected.
        while (index < 5) {
            int status = getResources().getIdentifier("guide_img_" + index, "mipmap", getPackageName());
            if (status > 0) {
                guideImages.add(getResources().getIdentifier("guide_img_" + index, "mipmap", getPackageName()));
                index++;
            } else {
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels a timer that has not fired yet, so NextAction does not run after
        // the activity is destroyed.
        subscription.unsubscribe();
    }

    public class NextAction implements Action1 {

        @Override
        public void call(Object o) {
            getGuideNum();
            if (guideImages != null && guideImages.size() > 0 && TabApp.getInstance().getLaunchTimes() == 0) {
                Intent mIntent = new Intent(SplashActivity.this, GuideActivity.class);
                mIntent.putExtra("guideImages", guideImages);
                startActivity(mIntent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

    }
}
