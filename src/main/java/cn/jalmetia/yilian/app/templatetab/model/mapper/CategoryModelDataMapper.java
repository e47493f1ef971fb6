/*
 * Converts domain Category objects into CategoryModel objects through static methods, singly or as
 * a list.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.core.domain.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CategoryModelDataMapper {
    /**
     * transform Category
     *
     * @param category
     * @return
     */
    public static CategoryModel transform(Category category) {
        // A null category yields null; otherwise id, code and name are copied onto a new model.
        CategoryModel categoryModel = null;
        if (category != null) {
            categoryModel = new CategoryModel();
            categoryModel.setId(category.getId());
            categoryModel.setCode(category.getCode());
            categoryModel.setName(category.getName());
        }
        return categoryModel;
    }

    public static List<CategoryModel> transform(Collection<Category> categories) {
        // Builds a new ArrayList in input order, skipping entries whose converted model is null.
        List<CategoryModel> categoryModels = new ArrayList<>();
        for (Category category : categories) {
            CategoryModel categoryModel = transform(category);
            if (categoryModel != null) {
                categoryModels.add(categoryModel);
            }
        }
        return categoryModels;
    }

}
