/*
 * Converts domain Address objects into AddressModel view objects and hands the nested area, city
 * and province to their own mappers. A single address, a plain collection or a paged CursoredList
 * can be converted. The paged variant also carries the cursors and total count across, so a list
 * built from it keeps its paging position.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddressModelDataMapper {

    /**
     * Each AddressModelDataMapper creates its own nested mapper instances once and reuses them for
     * every address it converts.
     */
    AreaModelDataMapper areaModelDataMapper = new AreaModelDataMapper();

    CityModelDataMapper cityModelDataMapper = new CityModelDataMapper();

    ProvinceModelDataMapper provinceModelDataMapper = new ProvinceModelDataMapper();

    /**
     * transform Address
     *
     * @param address
     * @return
     */
    public AddressModel transform(Address address) {
        AddressModel addressModel = null;
        if (address != null) {
            addressModel = new AddressModel();
            addressModel.setId(address.getId());
            addressModel.setName(address.getName());
            addressModel.setAddress(address.getAddress());
            // The area and city mappers return null for a null source, so an address without them
            // maps to null nested models.
            addressModel.setAreaModel(areaModelDataMapper.transform(address.getArea()));
            addressModel.setCellphone(address.getCellphone());
            addressModel.setCityModel(cityModelDataMapper.transform(address.getCity()));
            // The default flag is written through the holder that getIsDefault returns, so a fresh
            // AddressModel must already provide that holder or this line throws
            // NullPointerException.
            addressModel.getIsDefault().set(address.isDefault());
            addressModel.setDetail(address.getDetail());
            addressModel.setProvinceModel(provinceModelDataMapper.transform(address.getProvince()));
        }
        return addressModel;
    }

    public List<AddressModel> transform(Collection<Address> addressCollection) {
        List<AddressModel> addressModelList = new ArrayList<>();
        for (Address address : addressCollection) {
            AddressModel addressModel = transform(address);
            if (address != null) {
                addressModelList.add(addressModel);
            }
        }
        return addressModelList;
    }

    /**
     * transform AddressModel
     *
     * @param addressCollection
     * @return
     */
    public CursoredList<AddressModel> transform(CursoredList<Address> addressCollection) {
        // Paging fields are copied from the source list rather than recomputed, so the total stays
        // the source's count even when null elements are dropped below.
        CursoredList<AddressModel> addressModelCursoredList = new CursoredList<>();
        addressModelCursoredList.setNextCursor(addressCollection.getNextCursor());
        addressModelCursoredList.setPreviousCursor(addressCollection.getPreviousCursor());
        addressModelCursoredList.setTotalNumber(addressCollection.getTotalNumber());

        for (Address address : addressCollection) {
            AddressModel addressModel = transform(address);
            if (address != null) {
                addressModelCursoredList.add(addressModel);
            }
        }
        return addressModelCursoredList;
    }

}
