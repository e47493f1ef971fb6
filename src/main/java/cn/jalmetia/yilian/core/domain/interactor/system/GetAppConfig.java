/*
 * Wraps the system repository's app configuration load as a use case, passing the stored Android
 * Context, version code and resource id through unchanged when built.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import android.content.Context;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

public class GetAppConfig extends UseCase {
    private Context context;
    private int versionCode;
    private int resourceId;
    private SystemRepository systemRepository = SystemDataRepository.getInstance();

    public GetAppConfig() {

    }

    /**
     * No setters exist, so these three values are fixed here; the no-argument constructor leaves
     * context null and both ints 0.
     */
    public GetAppConfig(Context context, int versionCode, int resourceId) {
        this();
        this.context = context;
        this.versionCode = versionCode;
        this.resourceId = resourceId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return systemRepository.getAppConfig(context, versionCode, resourceId);
    }
}
