/*
 * Converts supply entities into domain Supply objects, one at a time, as a plain list, or as a
 * cursored page with its paging data. Both collection forms loop over the single transform and
 * drop null results. A field added to both types therefore needs an edit only in the single
 * method.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.domain.model.Supply;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SupplyEntityDataMapper {

    /**
     * Null input returns null. Otherwise every field, including the contact, company, product and
     * release data, is copied flatly into a new Supply with no nested mapper.
     */
    public static Supply transform(SupplyEntity supplyEntity) {
        Supply supply = null;
        if (supplyEntity != null) {
            supply = new Supply();
            supply.setId(supplyEntity.getId());
            supply.setAvailableTo(supplyEntity.getAvailableTo());
            supply.setBrand(supplyEntity.getBrand());
            supply.setCellphone(supplyEntity.getCellphone());
            supply.setCompanyAddress(supplyEntity.getCompanyAddress());
            supply.setCompanyName(supplyEntity.getCompanyName());
            supply.setCompanySite(supplyEntity.getCompanySite());
            supply.setContact(supplyEntity.getContact());
            supply.setContentUrl(supplyEntity.getContentUrl());
            supply.setLimit(supplyEntity.getLimit());
            supply.setLocation(supplyEntity.getLocation());
            supply.setPrice(supplyEntity.getPrice());
            supply.setProduceLocation(supplyEntity.getProduceLocation());
            supply.setProductName(supplyEntity.getProductName());
            supply.setProductSpec(supplyEntity.getProductSpec());
            supply.setProductType(supplyEntity.getProductType());
            supply.setQuantity(supplyEntity.getQuantity());
            supply.setTelephone(supplyEntity.getTelephone());
            supply.setTitle(supplyEntity.getTitle());
            supply.setReleasedAt(supplyEntity.getReleasedAt());
        }
        return supply;
    }

    /**
     * The loop has no null guard, so a null collection throws NullPointerException. Null elements
     * are skipped: five entities with two nulls give three supplies.
     */
    public static List<Supply> transform(Collection<SupplyEntity> supplyEntityCollection) {
        List<Supply> supplyList = new ArrayList<>();
        Supply supply;
        for (SupplyEntity supplyEntity : supplyEntityCollection) {
            supply = SupplyEntityDataMapper.transform(supplyEntity);
            if (supply != null) {
                supplyList.add(supply);
            }
        }
        return supplyList;
    }

    /**
     * Cursors and the total number are copied before the items and are not recomputed, so the page
     * reports the source total even when null entities are left out. A null argument throws
     * NullPointerException.
     */
    public static CursoredList<Supply> transform(CursoredList<SupplyEntity> supplyEntityCollection) {
        CursoredList<Supply> supplyCursoredList = new CursoredList<>();
        supplyCursoredList.setNextCursor(supplyEntityCollection.getNextCursor());
        supplyCursoredList.setPreviousCursor(supplyEntityCollection.getPreviousCursor());
        supplyCursoredList.setTotalNumber(supplyEntityCollection.getTotalNumber());
        Supply supply;
        for (SupplyEntity supplyEntity : supplyEntityCollection) {
            supply = SupplyEntityDataMapper.transform(supplyEntity);
            if (supply != null) {
                supplyCursoredList.add(supply);
            }
        }
        return supplyCursoredList;
    }
}
