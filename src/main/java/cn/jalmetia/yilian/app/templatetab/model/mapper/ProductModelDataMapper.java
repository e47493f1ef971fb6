/*
 * Maps Product to ProductModel. Pricing, stock, sales, freight and URL fields are copied directly,
 * while nested specs and skus are converted through SpecModelDataMapper and SkuModelDataMapper.
 * The list overload returns a CursoredList with no cursor values set, so callers receive it as a
 * plain List.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.List;

public class ProductModelDataMapper {
    public static ProductModel transform(Product product) {
        ProductModel productModel = null;
        if (product != null) {
            productModel = new ProductModel();
            productModel.setId(product.getId());
            productModel.setName(product.getName());
            productModel.setStatus(product.getStatus());
            productModel.setQuantity(product.getQuantity());
            productModel.setThumbnail(product.getThumbnail());
            productModel.setPrice(product.getPrice());
            productModel.setMarketPrice(product.getMarketPrice());
            productModel.setSalesCount(product.getSalesCount());
            productModel.setFreight(product.getFreight());
            productModel.setDetailUrl(product.getDetailUrl());
            productModel.setShareUrl(product.getShareUrl());
            productModel.setProps(product.getProps());
            // Both nested mappers iterate their input lists, so a product with null specs or skus
            // throws NullPointerException; an empty list maps to an empty one.
            productModel.setSpecs(SpecModelDataMapper.transform(product.getSpecs()));
            productModel.setSkus(SkuModelDataMapper.transform(product.getSkus()));
            // Unlike specs and skus, props and images go through no model conversion and are set
            // as the getters return them.
            productModel.setImages(product.getImages());
        }
        return productModel;
    }

    /**
     * Null products are skipped and list order is kept; a null list throws.
     */
    public static List<ProductModel> transform(List<Product> productCollection) {
        CursoredList<ProductModel> productModels = new CursoredList<ProductModel>();
        for (Product product : productCollection) {
            ProductModel productModel = transform(product);
            if (productModel != null) {
                productModels.add(productModel);
            }
        }
        return productModels;
    }
}
