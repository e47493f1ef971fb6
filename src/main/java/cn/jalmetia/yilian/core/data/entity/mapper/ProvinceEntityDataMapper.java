/*
 * Converts province entities into domain Province objects carrying id, code and name, one at a
 * time or as a list.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;
import cn.jalmetia.yilian.core.domain.model.Province;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProvinceEntityDataMapper {

    /**
     * Null yields null; otherwise returns a new Province with the three fields copied.
     */
    public static Province transform(ProvinceEntity provinceEntity) {
        Province province = null;
        if (provinceEntity != null) {
            province = new Province();
            province.setId(provinceEntity.getId());
            province.setCode(provinceEntity.getCode());
            province.setName(provinceEntity.getName());
        }
        return province;
    }

    /**
     * The collection is iterated without a null check, so null throws NullPointerException. Null
     * elements are skipped: four entities with one null give three provinces.
     */
    public static List<Province> transform(Collection<ProvinceEntity> provinceEntityCollection) {
        List<Province> provinceList = new ArrayList<>();
        Province province;
        for (ProvinceEntity provinceEntity : provinceEntityCollection) {
            province = ProvinceEntityDataMapper.transform(provinceEntity);
            if (province != null) {
                provinceList.add(province);
            }
        }
        return provinceList;
    }
}
