/*
 * Converts NewsEntity objects into domain News objects. The tag and the category are both mapped
 * through CategoryEntityDataMapper, and the remaining fields are copied directly. There are
 * single, plain-collection and CursoredList forms, and the latter two call the single form for
 * each element and discard null results.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NewsEntityDataMapper {

	/**
	 * Returns null for null input. Otherwise timestamps, description, thumbnail, title and type
	 * are copied unchanged.
	 */
	public static News transform(NewsEntity newsEntity) {
		News news = null;
		if (newsEntity != null) {
			news = new News();

			news.setId(newsEntity.getId());
			news.setCreatedAt(newsEntity.getCreatedAt());
			news.setDesc(newsEntity.getDesc());
			news.setReleasedAt(newsEntity.getReleasedAt());
			news.setTag(CategoryEntityDataMapper.transform(newsEntity.getTag()));
			news.setThumbnail(newsEntity.getThumbnail());
			news.setCategory(CategoryEntityDataMapper.transform(newsEntity.getCategory()));
			news.setTitle(newsEntity.getTitle());
			news.setType(newsEntity.getType());
			news.setUpdatedAt(newsEntity.getUpdatedAt());
		}
		return news;
	}

	/**
	 * A null collection throws NullPointerException, and null elements are omitted.
	 */
	public static List<News> transform(Collection<NewsEntity> newsEntityCollection) {
		List<News> newsList = new ArrayList<>();
		for (NewsEntity newsEntity : newsEntityCollection) {
			News news = transform(newsEntity);
			if (news != null) {
				newsList.add(news);
			}
		}
		return newsList;
	}
	/**
	 * Keeps the source page's cursors and totalNumber. With totalNumber 50 and entries [n1, null],
	 * the page holds one News and still reports 50.
	 */
	public static CursoredList<News> transform(CursoredList<NewsEntity> newsEntityCollection) {
		CursoredList<News> newsCursoredList = new CursoredList<>();
		newsCursoredList.setNextCursor(newsEntityCollection.getNextCursor());
		newsCursoredList.setPreviousCursor(newsEntityCollection.getPreviousCursor());
		newsCursoredList.setTotalNumber(newsEntityCollection.getTotalNumber());
		for (NewsEntity newsEntity : newsEntityCollection) {
			News news = transform(newsEntity);
			if (news != null) {
				newsCursoredList.add(news);
			}
		}
		return newsCursoredList;
	}
}
