/*
 * Converts DemandEntity objects into domain Demand objects. The single-entity transform copies
 * every field with no conversion: contact details, product description, pricing, supply and
 * purchase information, and timestamps. The collection and CursoredList overloads feed each
 * element through it and skip null results, and the cursored one also keeps the paging cursors and
 * the reported total.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.domain.model.Demand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DemandEntityDataMapper {

	/**
	 * Returns null for null input. Values pass through as they are, so a null field on the entity
	 * stays null on the Demand.
	 */
	public static Demand transform(DemandEntity demandEntity) {
		Demand demand = null;
		if (demandEntity != null) {
			demand = new Demand();

			demand.setId(demandEntity.getId());
			demand.setAvailableTo(demandEntity.getAvailableTo());
			demand.setTelephone(demandEntity.getTelephone());
			demand.setQuantity(demandEntity.getQuantity());
			demand.setCellphone(demandEntity.getCellphone());
			demand.setContact(demandEntity.getContact());
			demand.setContentUrl(demandEntity.getContentUrl());
			demand.setLocation(demandEntity.getLocation());
			demand.setPackageDesc(demandEntity.getPackageDesc());
			demand.setPrice(demandEntity.getPrice());
			demand.setProduceMethod(demandEntity.getProduceMethod());
			demand.setProduceTechnic(demandEntity.getProduceTechnic());
			demand.setProductColor(demandEntity.getProductColor());
			demand.setProductUsage(demandEntity.getProductUsage());
			demand.setPurchaseLocation(demandEntity.getPurchaseLocation());
			demand.setPurchaseType(demandEntity.getPurchaseType());
			demand.setSupplyAddress(demandEntity.getSupplyAddress());
			demand.setSupplyAt(demandEntity.getSupplyAt());
			demand.setTitle(demandEntity.getTitle());
			demand.setReleasedAt(demandEntity.getReleasedAt());
			demand.setProductSpec(demandEntity.getProductSpec());
		}
		return demand;
	}

	/**
	 * With input [d1, null, d2] the result holds the mapped d1 and d2 in that order. Passing a
	 * null collection throws NullPointerException at the loop.
	 */
	public static List<Demand> transform(Collection<DemandEntity> demandEntityCollection) {
		List<Demand> demandList = new ArrayList<>();
		for (DemandEntity demandEntity : demandEntityCollection) {
			Demand demand = transform(demandEntity);
			if (demand != null) {
				demandList.add(demand);
			}
		}
		return demandList;
	}

	/**
	 * Cursors and totalNumber are copied before any element is added. totalNumber is not
	 * recounted, so it reflects the source and not the mapped size.
	 */
	public static CursoredList<Demand> transform(CursoredList<DemandEntity> demandEntityCollection) {
		CursoredList<Demand> demandCursoredList = new CursoredList<>();
		demandCursoredList.setNextCursor(demandEntityCollection.getNextCursor());
		demandCursoredList.setPreviousCursor(demandEntityCollection.getPreviousCursor());
		demandCursoredList.setTotalNumber(demandEntityCollection.getTotalNumber());
		for (DemandEntity demandEntity : demandEntityCollection) {
			Demand demand = transform(demandEntity);
			if (demand != null) {
				demandCursoredList.add(demand);
			}
		}
		return demandCursoredList;
	}
}
