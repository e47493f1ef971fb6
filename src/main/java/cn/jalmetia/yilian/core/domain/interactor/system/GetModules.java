/*
 * Wraps the system repository's module query, keyed by a last-updated string and a version code,
 * as a use case. The two values can be set by constructor or setters and are read at call time.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

public class GetModules extends UseCase {
    private String lastUpdatedAt;
	private int versionCode;
	private SystemRepository systemRepository = SystemDataRepository.getInstance();

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public GetModules() {

    }

    public GetModules(String lastUpdatedAt, int versionCode) {
        this();
        this.lastUpdatedAt = lastUpdatedAt;
        this.versionCode = versionCode;
    }

	@Override
	protected Observable buildUseCaseObservable() {
		return systemRepository.getModules(lastUpdatedAt, versionCode);
	}

    /**
     * Calls getModules again with the current fields instead of going through
     * buildUseCaseObservable, giving callers the result typed as Observable<AppConfig> without a
     * cast.
     */
    public Observable<AppConfig> getObservable() {
        return systemRepository.getModules(lastUpdatedAt, versionCode);
    }
}
