/*
 * Converts Poi records into PoiModel, copying id, name, address, latitude, longitude, postcode and
 * telephone one to one. A collection overload handles lists of them.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.PoiModel;
import cn.jalmetia.yilian.core.domain.model.Poi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PoiModelDataMapper {
    /**
     * Coordinates are copied as they are, with no range check or conversion; null in gives null
     * out.
     */
    public static PoiModel transform(Poi poi) {
        PoiModel poiModel = null;
        if (poi != null) {
            poiModel = new PoiModel();
            poiModel.setId(poi.getId());
            poiModel.setAddress(poi.getAddress());
            poiModel.setName(poi.getName());
            poiModel.setLat(poi.getLat());
            poiModel.setLng(poi.getLng());
            poiModel.setPostcode(poi.getPostcode());
            poiModel.setTelephone(poi.getTelephone());
        }
        return poiModel;
    }

    /**
     * Null entries are left out and order is kept. A null collection throws NullPointerException
     * from the for-each.
     */
    public static List<PoiModel> transform(Collection<Poi> poiCollection) {
        List<PoiModel> PoiModelList = new ArrayList<PoiModel>();
        for (Poi poi : poiCollection) {
            PoiModel PoiModel = transform(poi);
            if (PoiModel != null) {
                PoiModelList.add(PoiModel);
            }
        }
        return PoiModelList;
    }
}
