/*
 * Supplies news data by forwarding each request unchanged to the injected ApiService. It covers
 * category lists, paged news lists, and the article, supply or demand detail for one news id.
 * Nothing is cached or transformed here.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.NewsDataStore;
import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class NewsRemoteDataStore implements NewsDataStore {
    private final ApiService apiService;

    public NewsRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<CategoryEntity>> getNewsCategories(int type) {
        return apiService.getNewsCategories(type);
    }

    /**
     * The paging values, category, type and query string q go to the service in the order
     * received, and the results come back wrapped in a CursoredList.
     */
    @Override
    public Observable<CursoredList<NewsEntity>> getNews(int page, int size, long categoryId, int type, String q) {
        return apiService.getNews(page, size, categoryId, type, q);
    }

    @Override
    public Observable<ArticleEntity> getArticle(long newsId) {
        return apiService.getArticle(newsId);
    }

    /**
     * getArticle, getSupply and getDemand all take a news id and differ only in which service call
     * they make and what result type they return.
     */
    @Override
    public Observable<SupplyEntity> getSupply(long newsId) {
        return apiService.getSupply(newsId);
    }

    @Override
    public Observable<DemandEntity> getDemand(long newsId) {
        return apiService.getDemand(newsId);
    }
}
