package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Sku;

import java.io.Serializable;
import java.util.List;

/**
 * Converts Sku entries into SkuModel. ProductModelDataMapper calls the list overload for each
 * product's skus.
 */
public class SkuModelDataMapper implements Serializable{
    public static SkuModel transform(Sku sku) {
        SkuModel skuModel = null;
        if (sku != null) {
            skuModel = new SkuModel();
            skuModel.setId(sku.getId());
            skuModel.setPrice(sku.getPrice());
            // The domain getters are spelled propertities and the model setters properties; these
            // two lines are where the two spellings meet.
            skuModel.setProperties(sku.getPropertities());
            skuModel.setPropertiesName(sku.getPropertitiesName());
            skuModel.setQuantity(sku.getQuantity());
        }
        return skuModel;
    }

    /**
     * Null skus are dropped and order is kept. The result is a CursoredList without cursor values,
     * and a null list throws NullPointerException.
     */
    public static List<SkuModel> transform(List<Sku> skuCollection) {
        CursoredList<SkuModel> productModels = new CursoredList<SkuModel>();
        for (Sku sku : skuCollection) {
            SkuModel skuModel = transform(sku);
            if (skuModel != null) {
                productModels.add(skuModel);
            }
        }
        return productModels;
    }
}
