/*
 * Forwards system requests to the injected ApiService: the version check, module config since a
 * given updatedAt, and sending or checking a verification code for a cellphone. Loading and saving
 * the app config are not handled here and throw when called.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import android.content.Context;

import cn.jalmetia.yilian.core.data.datasource.SystemDataStore;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import rx.Observable;

public class SystemRemoteDataStore implements SystemDataStore {
    private final ApiService apiService;

    public SystemRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Named getVersion here but served by the service's checkVersion; getModules likewise goes
     * through checkModules.
     */
    @Override
    public Observable<VersionEntity> getVersion() {
        return apiService.checkVersion();
    }


    @Override
    public Observable<AppConfigEntity> getModules(String updatedAt) {
        return apiService.checkModules(updatedAt);
    }

    @Override
    public Observable<CommonResponseEntity> getVerifyCode(String cellphone, int type) {
        return apiService.getVerifyCode(cellphone, type);
    }

    /**
     * The service expects type before code, so the last two arguments are swapped on the way
     * through. Keep this mapping in step if either signature changes.
     */
    @Override
    public Observable<CommonResponseEntity> checkVerifyCode(String cellphone, String code, int type) {
        return apiService.checkVerifyCode(cellphone, type, code);
    }

    /**
     * 以下为SystemDataStore未实现接口，不应该访问，直接抛出异常
     */
    @Override
    public Observable<AppConfigEntity> getAppConfig(Context context, int versionCode, int resourceId) {
        throw new UnsupportedOperationException("unsupported!");
    }

    @Override
    public Observable<AppConfigEntity> saveAppConfig(AppConfigEntity appConfigEntity) {
        throw new UnsupportedOperationException("unsupported!");
    }
}
