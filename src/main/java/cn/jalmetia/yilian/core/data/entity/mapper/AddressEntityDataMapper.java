/*
 * Maps AddressEntity objects to domain Address objects, and hands the nested area, city and
 * province to their own mappers. There are three entry points: a single entity, a plain
 * collection, and a CursoredList whose paging data is carried over. Both collection forms call the
 * single-entity transform on each element and skip null results.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddressEntityDataMapper {

	/**
	 * Null in gives null out. The area goes through AreaEntityDataMapper, which returns null for a
	 * null area, so a missing area stays null and does not fail.
	 */
	public static Address transform(AddressEntity addressEntity) {
		Address address = null;
		if (addressEntity != null) {
			address = new Address();

			address.setId(addressEntity.getId());
			address.setName(addressEntity.getName());
			address.setUpdatedAt(addressEntity.getUpdatedAt());

			address.setAddress(addressEntity.getAddress());
			address.setArea(AreaEntityDataMapper.transform(addressEntity.getArea()));
			address.setCellphone(addressEntity.getCellphone());
			address.setCity(CityEntityDataMapper.transform(addressEntity.getCity()));
			address.setCreatedAt(addressEntity.getCreatedAt());
			address.setDefault(addressEntity.isDefault());
			address.setDetail(addressEntity.getDetail());
			address.setPostcode(addressEntity.getPostcode());
			address.setProvince(ProvinceEntityDataMapper.transform(addressEntity.getProvince()));
			address.setWeixin(addressEntity.getWeixin());
			address.setQq(addressEntity.getQq());


		}
		return address;
	}

	/**
	 * A null collection throws when iterated, and null entries are left out of the result.
	 */
	public static List<Address> transform(Collection<AddressEntity> addressEntityCollection) {
		List<Address> addressList = new ArrayList<>();
		for (AddressEntity addressEntity : addressEntityCollection) {
			Address address = transform(addressEntity);
			if (address != null) {
				addressList.add(address);
			}
		}
		return addressList;
	}
	/**
	 * Cursors and the total are copied as reported, not recounted. With totalNumber 25 and three
	 * entities, one of them null, the result holds two addresses but still reports 25.
	 */
	public static CursoredList<Address> transform(CursoredList<AddressEntity> addressEntityCollection) {
		CursoredList<Address> addressCursoredList = new CursoredList<>();
		addressCursoredList.setNextCursor(addressEntityCollection.getNextCursor());
		addressCursoredList.setPreviousCursor(addressEntityCollection.getPreviousCursor());
		addressCursoredList.setTotalNumber(addressEntityCollection.getTotalNumber());
		for (AddressEntity addressEntity : addressEntityCollection) {
			Address address = transform(addressEntity);
			if (address != null) {
				addressCursoredList.add(address);
			}
		}
		return addressCursoredList;
	}
}
