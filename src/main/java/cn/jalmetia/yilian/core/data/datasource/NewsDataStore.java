/*
 * Reads news-type content as Observables: categories for a type, a paged news list, and single
 * demand, supply or article records by id.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;

import java.util.List;

import rx.Observable;

public interface NewsDataStore {
  Observable<List<CategoryEntity>> getNewsCategories(int type);

  /**
   * getNews returns one page of news as a CursoredList, narrowed by type, category and keyword,
   * with pageSize as its size.
   */
  Observable<CursoredList<NewsEntity>> getNews(int type, int page, long category, int pageSize, String keyword);

  Observable<DemandEntity> getDemand(long id);

  Observable<SupplyEntity> getSupply(long id);

  Observable<ArticleEntity> getArticle(long id);
}
