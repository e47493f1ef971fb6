/*
 * Converts PoiEntity objects into domain Poi objects, one at a time or as a list, copying id,
 * name, address, coordinates, postcode and telephone.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.domain.model.Poi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PoiEntityDataMapper {

    /**
     * Null input returns null. Latitude and longitude are copied as two separate values, passed
     * straight from getter to setter.
     */
    public static Poi transform(PoiEntity poiEntity) {
        Poi poi = null;
        if (poiEntity != null) {
            poi = new Poi();
            poi.setId(poiEntity.getId());
            poi.setAddress(poiEntity.getAddress());
            poi.setName(poiEntity.getName());
            poi.setLat(poiEntity.getLat());
            poi.setLng(poiEntity.getLng());
            poi.setPostcode(poiEntity.getPostcode());
            poi.setTelephone(poiEntity.getTelephone());
        }
        return poi;
    }

    /**
     * Iterating a null collection throws NullPointerException, so callers must pass a collection,
     * which may be empty. Null elements are dropped from the result.
     */
    public static List<Poi> transform(Collection<PoiEntity> poiEntityCollection) {
        List<Poi> poiList = new ArrayList<>();
        Poi poi;
        for (PoiEntity poiEntity : poiEntityCollection) {
            poi = PoiEntityDataMapper.transform(poiEntity);
            if (poi != null) {
                poiList.add(poi);
            }
        }
        return poiList;
    }
}
