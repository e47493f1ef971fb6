/*
 * Wraps the system data stores as Observables of domain models for the app version, module
 * configuration, SMS verification codes and the locally stored app configuration. getVersion,
 * getModules, getVerifyCode and checkVerifyCode each build a new SystemRemoteDataStore over the
 * shared RestClient ApiService, while getAppConfig uses a SystemLocalDataStore and makes no
 * network call. Each method maps every emitted entity to its domain model through a static mapper.
 * getModules also writes the fetched configuration into the local AppConfigEntity row for the
 * given versionCode before mapping, so subscribing to it changes the database as a side effect.
 */
package cn.jalmetia.yilian.core.domain.repository;

import android.content.Context;

import cn.jalmetia.yilian.core.data.datasource.SystemDataStore;
import cn.jalmetia.yilian.core.data.datasource.local.SystemLocalDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.SystemRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity_Table;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AppConfigEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CommonResponseEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.VersionEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Version;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SystemDataRepository implements SystemRepository {

    /**
     * Holds the one shared instance, created on the first getInstance call and then kept in this
     * static field.
     */
    private static SystemRepository INSTANCE;

    /**
     * Returns the shared instance. The first call creates it and later calls return that same
     * object.
     */
    public static SystemRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SystemDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<Version> getVersion() {
        // The remote store is built again on every call, over the ApiService returned by
        // RestClient.getInstance.
        ApiService apiService = RestClient.getInstance();
        SystemDataStore systemDataStore = new SystemRemoteDataStore(apiService);
        return systemDataStore.getVersion().map(new Func1<VersionEntity, Version>() {
            @Override
            public Version call(VersionEntity versionEntity) {
                return VersionEntityDataMapper.transform(versionEntity);
            }
        });
    }

    /**
     * lastUpdatedAt must be text in the pattern "yyyy-MM-dd HH:mm:ss", because it is both sent to
     * the server and parsed here to compare with the response; versionCode picks which local
     * AppConfigEntity row the update touches.
     */
    @Override
    public Observable<AppConfig> getModules(final String lastUpdatedAt, final int versionCode) {
        ApiService apiService = RestClient.getInstance();
        SystemDataStore systemDataStore = new SystemRemoteDataStore(apiService);
        // doOnNext runs the database write for each emission before map, so the local row has
        // already changed when the subscriber receives the AppConfig.
        return systemDataStore.getModules(lastUpdatedAt).doOnNext(new Action1<AppConfigEntity>() {
            @Override
            public void call(AppConfigEntity appConfigEntity) {
                // Both use the same pattern: sdf parses the local timestamp, and Gson writes any
                // Date values inside the modules in that same text form for modulesJson.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Date oldUpdatedAt = null;
                try {
                    // If lastUpdatedAt does not match the pattern, ParseException jumps to the
                    // catch block, so neither update runs.
                    oldUpdatedAt = sdf.parse(lastUpdatedAt);
                    //只有当服务器的updatedAt与本地不同且modules不为空时，才更新本地的modules_json和updated_at；否则只更新payment、theme、splashImage
                    String modulesJson = gson.toJson(appConfigEntity.getModules());
                    // Date.equals compares exact millisecond instants. If the server's updatedAt
                    // equals the parsed local time, or the module list is empty, only payment,
                    // theme and splashImage are written, so an empty list never overwrites the
                    // stored modulesJson or updatedAt.
                    if (oldUpdatedAt.equals(appConfigEntity.getUpdatedAt()) || appConfigEntity.getModules().isEmpty()) {
                        SQLite.update(AppConfigEntity.class)
                                .set(AppConfigEntity_Table.payment.eq(appConfigEntity.isPayment()),
                                        AppConfigEntity_Table.theme.eq(appConfigEntity.getTheme()),
                                        AppConfigEntity_Table.splashImage.eq(appConfigEntity.getSplashImage()))
                                .where(AppConfigEntity_Table.versionCode.eq(versionCode))
                                .execute();
                    } else {
                        // The new modules JSON and its updatedAt are written in the same
                        // statement, so the stored modules and their timestamp change together.
                        SQLite.update(AppConfigEntity.class)
                                .set(AppConfigEntity_Table.payment.eq(appConfigEntity.isPayment()),
                                        AppConfigEntity_Table.theme.eq(appConfigEntity.getTheme()),
                                        AppConfigEntity_Table.splashImage.eq(appConfigEntity.getSplashImage()),
                                        AppConfigEntity_Table.modulesJson.eq(modulesJson),//将数据库中的modules_json字段更新
                                        AppConfigEntity_Table.updatedAt.eq(appConfigEntity.getUpdatedAt()))//将数据库中的updated_at字段更新
                                .where(AppConfigEntity_Table.versionCode.eq(versionCode))
                                .execute();
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed. The entity still reaches map and is emitted
                    // without any local write.
                    e.printStackTrace();
                }
            }
        }).map(new Func1<AppConfigEntity, AppConfig>() {
            @Override
            public AppConfig call(AppConfigEntity appConfigEntity) {
                // The subscriber receives the server's configuration as converted here, not a
                // value read back from the database.
                return AppConfigEntityDataMapper.transform(appConfigEntity);
            }
        });
    }

    @Override
    public Observable<CommonResponse> getVerifyCode(String smsKey, int category) {
        ApiService apiService = RestClient.getInstance();
        SystemDataStore systemDataStore = new SystemRemoteDataStore(apiService);
        // Asks the remote store to send an SMS code for smsKey in the given category. The plain
        // response is converted by CommonResponseEntityDataMapper.
        return systemDataStore.getVerifyCode(smsKey, category).map(new Func1<CommonResponseEntity, CommonResponse>() {
            @Override
            public CommonResponse call(CommonResponseEntity commonResponseEntity) {
                return CommonResponseEntityDataMapper.transform(commonResponseEntity);
            }
        });
    }

    @Override
    public Observable<CommonResponse> checkVerifyCode(String smsKey, String smsCaptcha, int category) {
        ApiService apiService = RestClient.getInstance();
        SystemDataStore systemDataStore = new SystemRemoteDataStore(apiService);
        // Checks smsCaptcha against smsKey and category on the server. The result is converted in
        // the same way as getVerifyCode.
        return systemDataStore.checkVerifyCode(smsKey, smsCaptcha, category).map(new Func1<CommonResponseEntity, CommonResponse>() {
            @Override
            public CommonResponse call(CommonResponseEntity commonResponseEntity) {
                return CommonResponseEntityDataMapper.transform(commonResponseEntity);
            }
        });
    }

    @Override
    public Observable<AppConfig> getAppConfig(Context context, int versionCode, int condition) {
        // Reads only through the local store; context, versionCode and condition are passed
        // through unchanged.
        SystemDataStore systemDataStore = new SystemLocalDataStore();
        return systemDataStore.getAppConfig(context, versionCode, condition).map(new Func1<AppConfigEntity, AppConfig>() {
            @Override
            public AppConfig call(AppConfigEntity appConfigEntity) {
                return AppConfigEntityDataMapper.transform(appConfigEntity);
            }
        });
    }
}
