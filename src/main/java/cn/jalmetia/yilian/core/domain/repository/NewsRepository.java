/*
 * Declares the news operations: category lists by type, paged news listings, and article, supply
 * and demand details by news id, each as an Observable. getNews returns a CursoredList from the
 * data entity package that wraps domain News items.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Article;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.Demand;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.core.domain.model.Supply;

import java.util.List;

import rx.Observable;

public interface NewsRepository {
    Observable<List<Category>> getNewsCategories(int type);
    Observable<CursoredList<News>> getNews(int page, int size, long categoryId, int type, String title);
    Observable<Article> getArticle(long newsId);
    Observable<Supply> getSupply(long newsId);
    Observable<Demand> getDemand(long newsId);
}
