/*
 * Besides the remote version, module and verification-code calls, getAppConfig loads the app
 * configuration from a Context, the app's versionCode and the resource id of a default module
 * config. saveAppConfig takes a whole AppConfigEntity.
 */
package cn.jalmetia.yilian.core.data.datasource;

import android.content.Context;

import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;

import rx.Observable;

/**
 * This is for version checking, verification code checking/sending, etc.
 */
public interface SystemDataStore {
  Observable<VersionEntity> getVersion();

  Observable<AppConfigEntity> getModules(String version);

  Observable<CommonResponseEntity> getVerifyCode(String cellphone, int type);

  Observable<CommonResponseEntity> checkVerifyCode(String cellphone, String code, int type);

  Observable<AppConfigEntity> getAppConfig(Context context, int versionCode, int defaultModuleConfigResId);

  Observable<AppConfigEntity> saveAppConfig(AppConfigEntity appConfigEntity);
}
