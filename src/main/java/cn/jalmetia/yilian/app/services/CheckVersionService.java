/*
 * Fetches the latest Version through GetVersion for each incoming intent and announces it with a
 * local broadcast. onCreate builds the interactor and onHandleIntent picks AUTO or MANAUL from the
 * intent action, then starts the request. The inner subscriber reads that type field when it
 * broadcasts, so a listener can tell an automatic check from a manual one. onDestroy unsubscribes
 * the interactor.
 */
package cn.jalmetia.yilian.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVersion;
import cn.jalmetia.yilian.core.domain.model.Version;

public class CheckVersionService extends IntentService {

    public static final int AUTO = 0;
    public static final int MANAUL = 1;
    LocalBroadcastManager mLocalBroadcastManager;
    private int type;
    private GetVersion getVersion;

    public CheckVersionService() {
        super("check version service");
    }

    public CheckVersionService(String name) {
        super(name);
    }

    public CheckVersionService(int type) {
        super("check version service");
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getVersion = new GetVersion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getVersion.unsubscribe();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only the CHECK_VERSION_AUTO action counts as automatic; any other action is treated as
        // MANAUL.
        if (intent.getAction().equals(Const.Action.CHECK_VERSION_AUTO)) {
            type = AUTO;
        } else {
            type = MANAUL;
        }
        getVersion.execute(new CheckVersionSubscriber());
    }

    class CheckVersionSubscriber extends DefaultSubscriber<Version> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Version version) {
            super.onNext(version);
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            // Receivers registered for BROADCAST_CHECK_VERSION_FINISHED get the check type under
            // "type" and the Version under "version".
            Intent intent = new Intent(Const.Action.BROADCAST_CHECK_VERSION_FINISHED.toString());
            intent.putExtra("type", type);
            intent.putExtra("version", version);
            mLocalBroadcastManager.sendBroadcast(intent);
        }
    }
}
