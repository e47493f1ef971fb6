/*
 * Converts domain Article objects into ArticleModel objects through static methods, one at a time
 * or as a list.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.ArticleModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Article;

import java.util.List;

public class ArticleModelDataMapper {

    /**
     * transform Article
     *
     * @param article
     * @return
     */
    public static ArticleModel transform(Article article) {
        // A null article yields null; otherwise the id, author, URLs, source, title and release
        // time are copied.
        ArticleModel articleModel = null;
        if (article != null) {
            articleModel = new ArticleModel();
            articleModel.setId(article.getId());
            articleModel.setAuthor(article.getAuthor());
            articleModel.setDetailUrl(article.getDetailUrl());
            articleModel.setOrginalUrl(article.getOrginalUrl());
            articleModel.setSource(article.getSource());
            articleModel.setTitle(article.getTitle());
            articleModel.setShareUrl(article.getShareUrl());
            articleModel.setReleasedAt(article.getReleasedAt());
        }
        return articleModel;
    }

    public static List<ArticleModel> transform(List<Article> list) {
        // The list built here is a CursoredList returned under the List type. This method sets
        // none of its cursor or total fields, so callers get only the converted items, in input
        // order, with null models left out.
        CursoredList<ArticleModel> articleModels = new CursoredList<>();
        for (Article article : list) {
            ArticleModel articleModel = transform(article);
            if (articleModel != null) {
                articleModels.add(articleModel);
            }
        }
        return articleModels;
    }
}
