/*
 * Converts product entities into domain Product objects, one at a time, as a list, or as a
 * cursored page. The single transform does the core work: it copies the flat fields and hands the
 * category, SKUs and specs to their own mappers. Specs in turn map their spec values, so one call
 * converts the whole product tree. The list and page forms loop over the single transform and drop
 * null results.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductEntityDataMapper {

    public static Product transform(ProductEntity productEntity) {
        Product product = null;
        if (productEntity != null) {
            product = new Product();
            product.setId(productEntity.getId());
            product.setName(productEntity.getName());
            product.setCreatedAt(productEntity.getCreatedAt());

            product.setBn(productEntity.getBn());
            // The category mapper returns null for a null category, so no check is needed here.
            product.setCategory(ProductCategoryEntityDataMapper.transform(productEntity.getCategory()));
            product.setDesc(productEntity.getDesc());
            product.setDetailUrl(productEntity.getDetailUrl());
            product.setFreight(productEntity.getFreight());
            product.setImages(productEntity.getImages());
            product.setListAt(productEntity.getListAt());
            product.setMarketPrice(productEntity.getMarketPrice());
            product.setPrice(productEntity.getPrice());
            product.setProps(productEntity.getProps());
            product.setQuantity(productEntity.getQuantity());
            product.setSalesCount(productEntity.getSalesCount());
            product.setShareUrl(productEntity.getShareUrl());
            // The Sku and Spec list mappers both return an empty list for a null collection, so a
            // product without them gets empty lists, not null.
            product.setSkus(SkuEntityDataMapper.transform(productEntity.getSkus()));
            product.setSpecs(SpecEntityDataMapper.transform(productEntity.getSpecs()));
            product.setStatus(productEntity.getStatus());
            product.setThumbnail(productEntity.getThumbnail());
            product.setUpdatedAt(productEntity.getUpdatedAt());
        }
        return product;
    }

    /**
     * Passing null throws NullPointerException in the loop. Null elements are dropped.
     */
    public static List<Product> transform(Collection<ProductEntity> productEntityCollection) {
        List<Product> productList = new ArrayList<>();
        Product product;
        for (ProductEntity productEntity : productEntityCollection) {
            product = ProductEntityDataMapper.transform(productEntity);
            if (product != null) {
                productList.add(product);
            }
        }
        return productList;
    }

    /**
     * Paging cursors and the total number are copied as they are rather than recounted. The total
     * can therefore exceed the number of products present when null entities are skipped.
     */
    public static CursoredList<Product> transform(CursoredList<ProductEntity> productEntityCollection) {
        CursoredList<Product> productCursoredList = new CursoredList<>();
        productCursoredList.setNextCursor(productEntityCollection.getNextCursor());
        productCursoredList.setPreviousCursor(productEntityCollection.getPreviousCursor());
        productCursoredList.setTotalNumber(productEntityCollection.getTotalNumber());
        Product product;
        for (ProductEntity productEntity : productEntityCollection) {
            product = ProductEntityDataMapper.transform(productEntity);
            if (product != null) {
                productCursoredList.add(product);
            }
        }
        return productCursoredList;
    }
}
