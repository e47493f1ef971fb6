/*
 * Converts DBFlow city rows into domain City objects, singly or in bulk, copying the id, code and
 * name; provincecode is not carried over.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.domain.model.City;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps a city's id, code and name.
 */
public class CityEntityDataMapper {

	/**
	 * Returns null for a null entity; AddressEntityDataMapper relies on this for a missing city.
	 */
	public static City transform(CityEntity cityEntity) {
		City city = null;
		if (cityEntity != null) {
			city = new City();

			city.setId(cityEntity.getId());
			city.setCode(cityEntity.getCode());
			city.setName(cityEntity.getName());
		}
		return city;
	}

	/**
	 * Null elements are skipped. A null collection throws NullPointerException.
	 */
	public static List<City> transform(Collection<CityEntity> cityEntityCollection) {
		List<City> cityList = new ArrayList<>();
		// The result keeps the input's order and is a new ArrayList, so callers may change it
		// without touching the input.
		for (CityEntity cityEntity : cityEntityCollection) {
			City city = transform(cityEntity);
			if (city != null) {
				cityList.add(city);
			}
		}
		return cityList;
	}
}
