/*
 * Converts domain Demand objects into DemandModel objects through static methods, either singly,
 * as a plain list or as a paged CursoredList. The single-object transform does the field copying
 * and returns null for null input. Both collection overloads call it and drop the nulls it
 * returns. Only the CursoredList overload carries the next and previous cursors and the total
 * count across.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Demand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DemandModelDataMapper {
    /**
     * transform Demand
     *
     * @param demand
     * @return
     */
    public static DemandModel transform(Demand demand) {
        // Each getter's value goes straight to the matching setter with no conversion or
        // defaulting, so fields missing on the Demand stay empty on the model.
        DemandModel demandModel = null;
        if (demand != null) {
            demandModel = new DemandModel();
            demandModel.setId(demand.getId());
            demandModel.setAvailableTo(demand.getAvailableTo());
            demandModel.setTelephone(demand.getTelephone());
            demandModel.setQuantity(demand.getQuantity());
            demandModel.setCellphone(demand.getCellphone());
            demandModel.setContact(demand.getContact());
            demandModel.setContentUrl(demand.getContentUrl());
            demandModel.setLocation(demand.getLocation());
            demandModel.setPackageDesc(demand.getPackageDesc());
            demandModel.setPrice(demand.getPrice());
            demandModel.setProduceMethod(demand.getProduceMethod());
            demandModel.setProduceTechnic(demand.getProduceTechnic());
            demandModel.setProductColor(demand.getProductColor());
            demandModel.setProductUsage(demand.getProductUsage());
            demandModel.setPurchaseLocation(demand.getPurchaseLocation());
            demandModel.setPurchaseType(demand.getPurchaseType());
            demandModel.setSupplyAddress(demand.getSupplyAddress());
            demandModel.setSupplyAt(demand.getSupplyAt());
            demandModel.setTitle(demand.getTitle());
            demandModel.setReleasedAt(demand.getReleasedAt());
            demandModel.setProductSpec(demand.getProductSpec());
        }
        return demandModel;
    }

    public static List<DemandModel> transform(Collection<Demand> demandCollection) {
        // Plain-collection version: a new ArrayList in iteration order, carrying no paging data.
        List<DemandModel> demandList = new ArrayList<>();
        for (Demand demand : demandCollection) {
            DemandModel demandModel = transform(demand);
            if (demandModel != null) {
                demandList.add(demandModel);
            }
        }
        return demandList;
    }

    public static CursoredList<DemandModel> transform(CursoredList<Demand> demandyCollection) {
        // A caller whose argument has the static type CursoredList gets this overload, because an
        // exact parameter match is the most specific. The paging fields are copied first and are
        // not adjusted for dropped null elements, so the total may differ from the number of
        // models added.
        CursoredList<DemandModel> demandCursoredList = new CursoredList<>();
        demandCursoredList.setNextCursor(demandyCollection.getNextCursor());
        demandCursoredList.setPreviousCursor(demandyCollection.getPreviousCursor());
        demandCursoredList.setTotalNumber(demandyCollection.getTotalNumber());

        for (Demand demand : demandyCollection) {
            DemandModel demandModel = transform(demand);
            if (demandModel != null) {
                demandCursoredList.add(demandModel);
            }
        }
        return demandCursoredList;
    }
}
