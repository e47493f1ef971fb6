/*
 * Implements NewsRepository as a lazily created single instance that fetches news content through
 * a remote data store and converts it to domain models. Every method creates a NewsRemoteDataStore
 * over the RestClient ApiService, forwards its arguments unchanged, and wraps the store's
 * observable in map so each emitted entity is converted by its matching mapper. News listings are
 * paged and come back as a CursoredList, which NewsEntityDataMapper converts as a unit. Articles,
 * supplies and demands are single items fetched by a news id.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.NewsDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.NewsRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.ArticleEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CategoryEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.DemandEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.NewsEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.SupplyEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Article;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.Demand;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.core.domain.model.Supply;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class NewsDataRepository implements NewsRepository {
    /**
     * Created by the first getInstance call and kept in this static field afterwards.
     */
    private static NewsRepository INSTANCE;

    public static NewsRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NewsDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<List<Category>> getNewsCategories(int type) {
        ApiService apiService = RestClient.getInstance();
        // A new store is made on each call, so requests share nothing here apart from the client
        // returned by RestClient.getInstance().
        NewsDataStore newsDataStore = new NewsRemoteDataStore(apiService);
        Observable<List<CategoryEntity>> ceObservable =
                newsDataStore.getNewsCategories(type);
        // type is forwarded as is, so which categories come back depends only on how the store
        // handles that int.
        return ceObservable.map(new Func1<List<CategoryEntity>, List<Category>>() {
            @Override
            public List<Category> call(List<CategoryEntity> categoryEntities) {
                return CategoryEntityDataMapper.transform(categoryEntities);
            }
        });
    }

    @Override
    public Observable<CursoredList<News>> getNews(int page, int size, long categoryId, int type, String title) {
        ApiService apiService = RestClient.getInstance();
        NewsDataStore newsDataStore = new NewsRemoteDataStore(apiService);
        Observable<CursoredList<NewsEntity>> neObservable =
                newsDataStore.getNews(page, size, categoryId, type, title);
        return neObservable.map(new Func1<CursoredList<NewsEntity>, CursoredList<News>>() {
            @Override
            public CursoredList<News> call(CursoredList<NewsEntity> newsEntities) {
                // The mapper takes the whole CursoredList rather than a plain List, so
                // NewsEntityDataMapper decides how its paging fields are carried over.
                return NewsEntityDataMapper.transform(newsEntities);
            }
        });
    }

    @Override
    public Observable<Article> getArticle(long newsId) {
        ApiService apiService = RestClient.getInstance();
        NewsDataStore newsDataStore = new NewsRemoteDataStore(apiService);
        Observable<ArticleEntity> aeObservable =
                newsDataStore.getArticle(newsId);
        return aeObservable.map(new Func1<ArticleEntity, Article>() {
            @Override
            public Article call(ArticleEntity articleEntity) {
                return ArticleEntityDataMapper.transform(articleEntity);
            }
        });
    }

    @Override
    public Observable<Supply> getSupply(long newsId) {
        ApiService apiService = RestClient.getInstance();
        NewsDataStore newsDataStore = new NewsRemoteDataStore(apiService);
        Observable<SupplyEntity> seObservable =
                newsDataStore.getSupply(newsId);
        return seObservable.map(new Func1<SupplyEntity, Supply>() {
            @Override
            public Supply call(SupplyEntity supplyEntity) {
                return SupplyEntityDataMapper.transform(supplyEntity);
            }
        });
    }

    @Override
    public Observable<Demand> getDemand(long newsId) {
        ApiService apiService = RestClient.getInstance();
        NewsDataStore newsDataStore = new NewsRemoteDataStore(apiService);
        Observable<DemandEntity> deObservable =
                newsDataStore.getDemand(newsId);
        return deObservable.map(new Func1<DemandEntity, Demand>() {
            @Override
            public Demand call(DemandEntity demandEntity) {
                return DemandEntityDataMapper.transform(demandEntity);
            }
        });
    }
}
