/*
 * Maps Supply listings to SupplyModel and converts plain collections or cursor-paged lists of
 * them. The single-item transform is an instance method, so callers need a mapper instance. Both
 * list overloads run every element through it and drop nulls, and the CursoredList overload also
 * carries the next and previous cursors and the total count so paging can continue.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Supply;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SupplyModelDataMapper {
    /**
     * Copies product, company, contact, pricing, quantity, location and date fields directly with
     * no nested mapping; a null supply yields null.
     */
    public  SupplyModel transform(Supply supply) {
        SupplyModel supplyModel = null;
        if (supply != null) {
            supplyModel = new SupplyModel();
            supplyModel.setId(supply.getId());
            supplyModel.setAvailableTo(supply.getAvailableTo());
            supplyModel.setBrand(supply.getBrand());
            supplyModel.setCellphone(supply.getCellphone());
            supplyModel.setCompanyAddress(supply.getCompanyAddress());
            supplyModel.setCompanyName(supply.getCompanyName());
            supplyModel.setCompanySite(supply.getCompanySite());
            supplyModel.setContact(supply.getContact());
            supplyModel.setContentUrl(supply.getContentUrl());
            supplyModel.setLimit(supply.getLimit());
            supplyModel.setLocation(supply.getLocation());
            supplyModel.setPrice(supply.getPrice());
            supplyModel.setProduceLocation(supply.getProduceLocation());
            supplyModel.setProductName(supply.getProductName());
            supplyModel.setProductSpec(supply.getProductSpec());
            supplyModel.setProductType(supply.getProductType());
            supplyModel.setQuantity(supply.getQuantity());
            supplyModel.setTelephone(supply.getTelephone());
            supplyModel.setAvailableTo(supply.getAvailableTo());
            supplyModel.setTitle(supply.getTitle());
            supplyModel.setReleasedAt(supply.getReleasedAt());
        }
        return supplyModel;
    }

    /**
     * When the argument's static type is CursoredList<Supply>, Java picks the more specific
     * overload below, since CursoredList is a List. This one returns a plain ArrayList with no
     * paging data. Null supplies are dropped and a null collection throws.
     */
    public List<SupplyModel> transform(Collection<Supply> supplyCollection) {
        List<SupplyModel> supplyModelList = new ArrayList<SupplyModel>();
        for (Supply supply : supplyCollection) {
            SupplyModel supplyModel = transform(supply);
            if (supply != null) {
                supplyModelList.add(supplyModel);
            }
        }
        return supplyModelList;
    }
    /**
     * Paging fields are copied before the items and are not recomputed, so totalNumber can exceed
     * the size of the returned page, for example 50 against 10 items.
     */
    public CursoredList<SupplyModel> transform(CursoredList<Supply> supplyCollection) {
        CursoredList<SupplyModel> supplyModelCursoredList = new CursoredList<SupplyModel>();
        supplyModelCursoredList.setNextCursor(supplyCollection.getNextCursor());
        supplyModelCursoredList.setPreviousCursor(supplyCollection.getPreviousCursor());
        supplyModelCursoredList.setTotalNumber(supplyCollection.getTotalNumber());
        for (Supply supply : supplyCollection) {
            SupplyModel supplyModel = transform(supply);
            // Testing the source element is equivalent to testing the result, because transform
            // returns null only for null input.
            if (supply != null) {
                supplyModelCursoredList.add(supplyModel);
            }
        }
        return supplyModelCursoredList;
    }
}
