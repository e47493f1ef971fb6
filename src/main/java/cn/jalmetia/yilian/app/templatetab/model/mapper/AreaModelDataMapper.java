/*
 * Converts domain Area objects into AreaModel objects, singly or as a list; AddressModelDataMapper
 * uses it for an address's area.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AreaModel;
import cn.jalmetia.yilian.core.domain.model.Area;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AreaModelDataMapper {

    /**
     * transform
     *
     * @param area
     * @return
     */
    public AreaModel transform(Area area) {
        // Null in gives null out; otherwise id, code and name are copied.
        AreaModel areaModel = null;
        if (area != null) {
            areaModel = new AreaModel();
            areaModel.setId(area.getId());
            areaModel.setCode(area.getCode());
            areaModel.setName(area.getName());
        }
        return areaModel;
    }

    public List<AreaModel> transform(Collection<Area> areaCollection) {
        // Null source elements are skipped, so the list may be shorter than the input.
        List<AreaModel> areaModelList = new ArrayList<>();
        for (Area area : areaCollection) {
            AreaModel areaModel = transform(area);
            if (area != null) {
                areaModelList.add(areaModel);
            }
        }
        return areaModelList;
    }
}
