/*
 * Answers module content requests by handing each module id straight to the injected ApiService
 * and returning the resulting Observable, with no other state kept.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.ModuleDataStore;
import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class ModuleRemoteDataStore implements ModuleDataStore {
    private final ApiService apiService;

    public ModuleRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<PoiEntity>> getPois(long moduleId) {
        return apiService.getPois(moduleId);
    }

    @Override
    public Observable<AboutEntity> getAbout(long moduleId) {
        return apiService.getAbout(moduleId);
    }

    @Override
    public Observable<PageEntity> getPage(long moduleId) {
        return apiService.getPage(moduleId);
    }

    /**
     * Returns the same PageEntity type as getPage, but goes through the service's separate getLink
     * call for the same module id.
     */
    @Override
    public Observable<PageEntity> getLink(long moduleId) {
        return apiService.getLink(moduleId);
    }
}
