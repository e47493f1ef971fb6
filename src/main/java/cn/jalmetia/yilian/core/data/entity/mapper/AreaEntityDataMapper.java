/*
 * Turns AreaEntity objects into domain Area objects carrying id, code and name.
 * AddressEntityDataMapper uses the single form for an address's area.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.domain.model.Area;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AreaEntityDataMapper {

	/**
	 * Null input returns null, so an absent area can be passed in without a check.
	 */
	public static Area transform(AreaEntity areaEntity) {
		Area area = null;
		if (areaEntity != null) {
			area = new Area();

			area.setId(areaEntity.getId());
			area.setCode(areaEntity.getCode());
			area.setName(areaEntity.getName());
		}
		return area;
	}

	/**
	 * Null entries are skipped, but the collection itself must be non-null.
	 */
	public static List<Area> transform(Collection<AreaEntity> areaEntityCollection) {
		List<Area> areaList = new ArrayList<>();
		for (AreaEntity areaEntity : areaEntityCollection) {
			Area area = transform(areaEntity);
			if (area != null) {
				areaList.add(area);
			}
		}
		return areaList;
	}
}
