/*
 * Contract for system data: the app version, module configuration sync, SMS verification codes and
 * the local app configuration, each delivered as an RxJava Observable.
 */
package cn.jalmetia.yilian.core.domain.repository;

import android.content.Context;

import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Version;

import rx.Observable;

public interface SystemRepository {
    Observable<Version> getVersion();

    Observable<AppConfig> getModules(String updated_at, int versionCode);

    Observable<CommonResponse> getVerifyCode(String smsKey, int category);

    Observable<CommonResponse> checkVerifyCode(String smsKey, String smsCaptcha, int category);

    /**
     * Declared with a raw Observable, so callers using this interface get no element type.
     */
    Observable getAppConfig(Context context, int versionCode, int condition);
}
