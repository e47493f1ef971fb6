/*
 * Converts domain City objects into CityModel objects, singly or as a list; AddressModelDataMapper
 * uses it for an address's city.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.CityModel;
import cn.jalmetia.yilian.core.domain.model.City;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CityModelDataMapper {

    /**
     * transform
     *
     * @param city
     * @return
     */
    public CityModel transform(City city) {
        // Null in gives null out; otherwise id, code and name are copied.
        CityModel cityModel = null;
        if (city != null) {
            cityModel = new CityModel();
            cityModel.setId(city.getId());
            cityModel.setCode(city.getCode());
            cityModel.setName(city.getName());
        }
        return cityModel;
    }

    public List<CityModel> transform(Collection<City> cityCollection) {
        // Null source elements are skipped, so the list may be shorter than the input.
        List<CityModel> cityModelList = new ArrayList<>();
        for (City city : cityCollection) {
            CityModel cityModel = transform(city);
            if (city != null) {
                cityModelList.add(cityModel);
            }
        }
        return cityModelList;
    }
}
