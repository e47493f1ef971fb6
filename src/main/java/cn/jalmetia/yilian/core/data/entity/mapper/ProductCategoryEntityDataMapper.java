/*
 * Converts product category entities into domain ProductCategory objects in three shapes: single,
 * plain list and cursored page. The list and page forms both hand each element to the single
 * transform and drop null results. The product mapper also calls the single form to convert a
 * product's category.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductCategoryEntity;
import cn.jalmetia.yilian.core.domain.model.ProductCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductCategoryEntityDataMapper {

    /**
     * Returns null for null, so a product without a category maps to a product with a null
     * category. Otherwise copies id, name, code, parent id and position.
     */
    public static ProductCategory transform(ProductCategoryEntity productCategoryEntity) {
        ProductCategory productCategory = null;
        if (productCategoryEntity != null) {
            productCategory = new ProductCategory();
            productCategory.setId(productCategoryEntity.getId());
            productCategory.setName(productCategoryEntity.getName());
            productCategory.setCode(productCategoryEntity.getCode());
            productCategory.setParentId(productCategoryEntity.getParentId());
            productCategory.setPosition(productCategoryEntity.getPosition());
        }
        return productCategory;
    }
    
    /**
     * The collection must not be null, since the for-each loop throws NullPointerException. Null
     * elements are skipped.
     */
    public static List<ProductCategory> transform(Collection<ProductCategoryEntity> productCategoryEntityCollection) {
        List<ProductCategory> productCategoryList = new ArrayList<>();
        ProductCategory productCategory;
        for (ProductCategoryEntity productCategoryEntity : productCategoryEntityCollection) {
            productCategory = ProductCategoryEntityDataMapper.transform(productCategoryEntity);
            if (productCategory != null) {
                productCategoryList.add(productCategory);
            }
        }
        return productCategoryList;
    }

    /**
     * Next and previous cursors and the total number pass through unchanged. A page of five
     * entities with one null therefore carries four categories but keeps the source total. A null
     * argument throws NullPointerException at the first getter.
     */
    public static CursoredList<ProductCategory> transform(CursoredList<ProductCategoryEntity> productCategoryEntityCollection) {
        CursoredList<ProductCategory> productCategoryCursoredList = new CursoredList<>();
        productCategoryCursoredList.setNextCursor(productCategoryEntityCollection.getNextCursor());
        productCategoryCursoredList.setPreviousCursor(productCategoryEntityCollection.getPreviousCursor());
        productCategoryCursoredList.setTotalNumber(productCategoryEntityCollection.getTotalNumber());
        ProductCategory productCategory;
        for (ProductCategoryEntity productCategoryEntity : productCategoryEntityCollection) {
            productCategory = ProductCategoryEntityDataMapper.transform(productCategoryEntity);
            if (productCategory != null) {
                productCategoryCursoredList.add(productCategory);
            }
        }
        return productCategoryCursoredList;
    }
}
