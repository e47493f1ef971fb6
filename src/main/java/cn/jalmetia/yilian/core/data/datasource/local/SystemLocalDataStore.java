/*
 * Provides the app configuration from the local database, parsing JSON from the
 * defaultModuleConfigResId resource when no row exists for the version. Modules are kept as a JSON
 * string (modulesJson), so the list is turned into JSON before saving and back into ModuleEntity
 * objects after loading. The version, module and verification-code calls throw
 * UnsupportedOperationException.
 */
package cn.jalmetia.yilian.core.data.datasource.local;

import android.content.Context;

import cn.jalmetia.yilian.core.data.cache.FileManager;
import cn.jalmetia.yilian.core.data.datasource.SystemDataStore;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity_Table;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.ModuleEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SystemLocalDataStore implements SystemDataStore {

  @Override
  public Observable<VersionEntity> getVersion() {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AppConfigEntity> getModules(String date) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<CommonResponseEntity> getVerifyCode(final String cellphone, int code) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<CommonResponseEntity> checkVerifyCode(String cellphone, String code, final int type) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AppConfigEntity> getAppConfig(final Context context, final int versionCode,
      final int defaultModuleConfigResId) {
    return Observable.create(new Observable.OnSubscribe<AppConfigEntity>() {
      @Override
      public void call(Subscriber<? super AppConfigEntity> subscriber) {
        // querySingle returns null when no row has this versionCode, which sends control down the
        // default branch below.
        AppConfigEntity appConfigEntity =
            SQLite.select().from(AppConfigEntity.class).where(AppConfigEntity_Table.versionCode.eq(versionCode))
                .querySingle();
        // One Gson instance serves both branches, and its date pattern governs how Date fields are
        // read and written in the config JSON.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        if (appConfigEntity == null) { // can not find any data
          // init app config
          FileManager fileManager = new FileManager();
          // The parsed entity's versionCode is whatever the resource JSON holds, since nothing
          // here sets it from the argument.
          appConfigEntity =
              gson.fromJson(fileManager.getFromRaw(context, defaultModuleConfigResId), AppConfigEntity.class);
          // Saving happens only when the defaults carry at least one module. A default without
          // modules is never stored by this method and is parsed again on each subscription.
          if (appConfigEntity.getModules() != null && !appConfigEntity.getModules().isEmpty()) {
            appConfigEntity.setModulesJson(gson.toJson(appConfigEntity.getModules()));
            appConfigEntity.save();
          }
        } else { // populate modules
          String modulesJson = appConfigEntity.getModulesJson();
          // A null or empty modulesJson skips parsing and leaves the loaded entity's modules
          // untouched.
          if (modulesJson != null && modulesJson.length() > 0) {
            // The TypeToken subclass keeps the generic List<ModuleEntity> type, which a plain
            // List.class would lose to erasure, so Gson builds ModuleEntity elements.
            Type type = new TypeToken<List<ModuleEntity>>() {
            }.getType();
            List<ModuleEntity> modules = gson.fromJson(modulesJson, type);
            appConfigEntity.setModules(modules);
          }
        }
        subscriber.onNext(appConfigEntity);
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<AppConfigEntity> saveAppConfig(AppConfigEntity appConfigEntity) {
    return null;
  }
}
