/*
 * Maps News items to NewsModel. The embedded article goes to ArticleModelDataMapper and the tag to
 * CategoryModelDataMapper, while id, title, type, thumbnail and timestamps are copied directly.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.List;

public class NewsModelDataMapper {
    public static NewsModel transform(News news) {
        NewsModel newsModel = null;
        if (news != null) {
            newsModel = new NewsModel();
            newsModel.setId(news.getId());
            newsModel.setTitle(news.getTitle());
            newsModel.setType(news.getType());
            newsModel.setArticleModel(ArticleModelDataMapper.transform(news.getArticle()));
            newsModel.setCreatedAt(news.getCreatedAt());
            newsModel.setReleasedAt(news.getReleasedAt());
            newsModel.setTag(CategoryModelDataMapper.transform(news.getTag()));
            newsModel.setThumbnail(news.getThumbnail());
            newsModel.setUpdatedAt(news.getUpdatedAt());
        }
        return newsModel;
    }

    /**
     * Returns a CursoredList typed as List, so callers can use it as a plain list. No cursor or
     * total-number values are set on it, unlike the CursoredList overload in OrderModelDataMapper.
     * Null news entries are skipped and a null input list throws.
     */
    public static List<NewsModel> transform(List<News> newsCollection) {
        CursoredList<NewsModel> newsModels = new CursoredList<NewsModel>();
        for (News news : newsCollection) {
            NewsModel newsModel = transform(news);
            if (newsModel != null) {
                newsModels.add(newsModel);
            }
        }
        return newsModels;
    }
}
