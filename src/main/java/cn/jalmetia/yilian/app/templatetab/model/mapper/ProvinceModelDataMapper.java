/*
 * Converts domain Province objects into ProvinceModel view records, one at a time or for a whole
 * collection. The collection overload calls the single overload for each element and keeps the
 * results in iteration order.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.ProvinceModel;
import cn.jalmetia.yilian.core.domain.model.Province;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps Province to ProvinceModel: id, code and name.
 */
public class ProvinceModelDataMapper {

    /**
     * transform
     *
     * @param province
     * @return
     */
    public ProvinceModel transform(Province province) {
        // Starts as null, so a null input returns null with no model created.
        ProvinceModel provinceModel = null;
        if (province != null) {
            provinceModel = new ProvinceModel();
            provinceModel.setId(province.getId());
            provinceModel.setCode(province.getCode());
            provinceModel.setName(province.getName());
        }
        return provinceModel;
    }

    /**
     * Null provinces are skipped; a null collection throws.
     */
    public List<ProvinceModel> transform(Collection<Province> provinceCollection) {
        List<ProvinceModel> provinceModelList = new ArrayList<>();
        for (Province province : provinceCollection) {
            // Called before the null check, but for a null province it returns null, so nothing
            // extra is added.
            ProvinceModel provinceModel = transform(province);
            if (province != null) {
                provinceModelList.add(provinceModel);
            }
        }
        return provinceModelList;
    }
}
