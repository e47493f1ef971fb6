/*
 * Converts ArticleEntity objects into domain Article objects by copying author, URLs, source,
 * title and release time field by field. A single entity, a plain collection or a CursoredList can
 * be converted. Both collection forms send each element through the single-entity method and
 * discard nulls, and the cursored form also carries the next and previous cursors and the total
 * count.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.ArticleEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Article;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArticleEntityDataMapper {

	/**
	 * Returns null when the entity is null. Otherwise every field is copied with no conversion or
	 * validation, so a null field on the entity stays null on the Article.
	 */
	public static Article transform(ArticleEntity articleEntity) {
		Article article = null;
		if (articleEntity != null) {
			article = new Article();

			article.setId(articleEntity.getId());
			article.setAuthor(articleEntity.getAuthor());
			article.setDetailUrl(articleEntity.getDetailUrl());
			article.setOrginalUrl(articleEntity.getOrginalUrl());
			article.setSource(articleEntity.getSource());
			article.setTitle(articleEntity.getTitle());
			article.setShareUrl(articleEntity.getShareUrl());
			article.setReleasedAt(articleEntity.getReleasedAt());
		}
		return article;
	}

	public static List<Article> transform(Collection<ArticleEntity> articleEntityCollection) {
		List<Article> articleList = new ArrayList<>();
		for (ArticleEntity articleEntity : articleEntityCollection) {
			Article article = transform(articleEntity);
			if (article != null) {
				articleList.add(article);
			}
		}
		return articleList;
	}

	/**
	 * For a source page with totalNumber 10 and entities [a, b], the result carries the same
	 * cursors, totalNumber 10 and two articles.
	 */
	public static CursoredList<Article> transform(CursoredList<ArticleEntity> articleEntityCollection) {
		CursoredList<Article> articleCursoredList = new CursoredList<>();
		articleCursoredList.setNextCursor(articleEntityCollection.getNextCursor());
		articleCursoredList.setPreviousCursor(articleEntityCollection.getPreviousCursor());
		articleCursoredList.setTotalNumber(articleEntityCollection.getTotalNumber());
		for (ArticleEntity articleEntity : articleEntityCollection) {
			Article article = transform(articleEntity);
			if (article != null) {
				articleCursoredList.add(article);
			}
		}
		return articleCursoredList;
	}
}
