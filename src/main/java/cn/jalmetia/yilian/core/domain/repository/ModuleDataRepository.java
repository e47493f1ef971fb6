/*
 * Implements ModuleRepository as a lazily created single instance that loads module content by id.
 * Each call creates a ModuleRemoteDataStore around the RestClient ApiService, asks it for points
 * of interest, an about record, a page or a link, and maps the emitted entity or list to its
 * domain model. Pages and links share PageEntity and PageEntityDataMapper, so both arrive as Page
 * objects.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.ModuleDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.ModuleRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AboutEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PageEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PoiEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.domain.model.Poi;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ModuleDataRepository implements ModuleRepository {
    /**
     * Null until the first getInstance call, then reused for as long as the class stays loaded.
     */
    private static ModuleRepository INSTANCE;

    /**
     * Returns the interface type, so callers depend only on ModuleRepository.
     */
    public static ModuleRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ModuleDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<List<Poi>> getPois(long id) {
        ApiService apiService = RestClient.getInstance();
        // Built fresh on each call; nothing fetched is cached here, so repeated calls go back to
        // the data store.
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        Observable<List<PoiEntity>> poiObservable =
                moduleDataStore.getPois(id);
        // The list is converted as a whole by PoiEntityDataMapper when it is emitted.
        return poiObservable.map(new Func1<List<PoiEntity>, List<Poi>>() {
            @Override
            public List<Poi> call(List<PoiEntity> poiEntities) {
                return PoiEntityDataMapper.transform(poiEntities);
            }
        });
    }


    @Override
    public Observable<About> getAbout(long id) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        Observable<AboutEntity> aboutObservable =
                moduleDataStore.getAbout(id);
        // One AboutEntity becomes one About; a failed request reaches the subscriber as an error,
        // since map does not run on errors.
        return aboutObservable.map(new Func1<AboutEntity, About>() {
            @Override
            public About call(AboutEntity aboutEntity) {
                return AboutEntityDataMapper.transform(aboutEntity);
            }
        });
    }


    @Override
    public Observable<Page> getPage(long id) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        Observable<PageEntity> pageObservable =
                moduleDataStore.getPage(id);
        return pageObservable.map(new Func1<PageEntity, Page>() {
            @Override
            public Page call(PageEntity pageEntity) {
                return PageEntityDataMapper.transform(pageEntity);
            }
        });
    }

    @Override
    public Observable<Page> getLink(long id) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        Observable<PageEntity> linkObservable =
                moduleDataStore.getLink(id);
        return linkObservable.map(new Func1<PageEntity, Page>() {
            @Override
            public Page call(PageEntity pageEntity) {
                return PageEntityDataMapper.transform(pageEntity);
            }
        });
    }

}
