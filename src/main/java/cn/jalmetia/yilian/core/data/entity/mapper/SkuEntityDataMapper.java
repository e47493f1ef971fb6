/*
 * Converts SkuEntity objects into domain Sku objects, one at a time, as a list, or as a cursored
 * page, with each form built on the single transform. The product mapper uses the list form for a
 * product's SKUs.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.domain.model.Sku;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SkuEntityDataMapper {

    /**
     * Null maps to null. Otherwise the flat fields, including price, weight, quantity and the
     * propertities values, are copied with no nested mapping.
     */
    public static Sku transform(SkuEntity skuEntity) {
        Sku sku = null;
        if (skuEntity != null) {
            sku = new Sku();
            sku.setId(skuEntity.getId());
            sku.setCreatedAt(skuEntity.getCreatedAt());
            sku.setBn(skuEntity.getBn());
            sku.setPrice(skuEntity.getPrice());
            sku.setPropertities(skuEntity.getPropertities());
            sku.setPropertitiesName(skuEntity.getPropertitiesName());
            sku.setQuantity(skuEntity.getQuantity());
            sku.setStatus(skuEntity.getStatus());
            sku.setUpdatedAt(skuEntity.getUpdatedAt());
            sku.setWeight(skuEntity.getWeight());
        }
        return sku;
    }

    /**
     * A null collection returns an empty list instead of throwing, so a product whose entity has
     * no SKU collection still maps. Null elements are skipped.
     */
    public static List<Sku> transform(Collection<SkuEntity> skuEntityCollection) {
        List<Sku> skuList = new ArrayList<>();
        Sku sku;
        if (skuEntityCollection != null) {
            for (SkuEntity skuEntity : skuEntityCollection) {
                sku = SkuEntityDataMapper.transform(skuEntity);
                if (sku != null) {
                    skuList.add(sku);
                }
            }
        }
        return skuList;
    }

    /**
     * This form has no null guard, so a null argument throws NullPointerException at the cursor
     * getter. Cursors and the total number are passed through unchanged, and null entities are
     * left out of the items.
     */
    public static CursoredList<Sku> transform(CursoredList<SkuEntity> skuEntityCollection) {
        CursoredList<Sku> skuCursoredList = new CursoredList<>();
        skuCursoredList.setNextCursor(skuEntityCollection.getNextCursor());
        skuCursoredList.setPreviousCursor(skuEntityCollection.getPreviousCursor());
        skuCursoredList.setTotalNumber(skuEntityCollection.getTotalNumber());
        Sku sku;
        for (SkuEntity skuEntity : skuEntityCollection) {
            sku = SkuEntityDataMapper.transform(skuEntity);
            if (sku != null) {
                skuCursoredList.add(sku);
            }
        }
        return skuCursoredList;
    }
}
