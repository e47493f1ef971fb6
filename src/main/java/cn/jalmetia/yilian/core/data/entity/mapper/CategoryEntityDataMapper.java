/*
 * Converts news categories from the data layer's CategoryEntity into the domain Category, one at a
 * time or as a whole collection, copying only the id, code and name.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.domain.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps a news category's id, code and name.
 */
public class CategoryEntityDataMapper {

	/**
	 * Returns null for a null entity; NewsEntityDataMapper relies on this for a missing tag or category.
	 */
	public static Category transform(CategoryEntity categoryEntity) {
		Category category = null;
		if (categoryEntity != null) {
			category = new Category();

			// Only these three fields are copied; anything else on the entity is dropped.
			category.setId(categoryEntity.getId());
			category.setCode(categoryEntity.getCode());
			category.setName(categoryEntity.getName());
		}
		return category;
	}

	/**
	 * Null elements are skipped. A null collection throws NullPointerException.
	 */
	public static List<Category> transform(Collection<CategoryEntity> categoryEntityCollection) {
		List<Category> categoryList = new ArrayList<>();
		// The output keeps the input's order, and an empty input gives an empty list, never null.
		for (CategoryEntity categoryEntity : categoryEntityCollection) {
			Category category = transform(categoryEntity);
			if (category != null) {
				categoryList.add(category);
			}
		}
		return categoryList;
	}
}
