/*
 * Converts data-layer AboutEntity objects into domain About objects, either one at a time or as a
 * whole collection. Each field goes straight from getter to setter with no conversion, and the
 * collection form reuses the single-item form for each element.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.domain.model.About;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AboutEntityDataMapper {

	/**
	 * Returns null for a null entity. Otherwise it returns a new About holding the entity's values
	 * exactly as the getters return them.
	 */
	public static About transform(AboutEntity aboutEntity) {
		About about = null;
		if (aboutEntity != null) {
			about = new About();

			about.setId(aboutEntity.getId());
			about.setTelephone(aboutEntity.getTelephone());
			about.setWeixin(aboutEntity.getWeixin());
			about.setCompanyAddress(aboutEntity.getCompanyAddress());
			about.setCompanyName(aboutEntity.getCompanyName());
			about.setContact(aboutEntity.getContact());
			about.setCopyright(aboutEntity.getCopyright());
			about.setDesc(aboutEntity.getDesc());
			about.setQq(aboutEntity.getQq());
			about.setWeixin(aboutEntity.getWeixin());
			about.setWeibo(aboutEntity.getWeibo());
		}
		return about;
	}

	/**
	 * The collection must not be null, or the for-each loop throws NullPointerException. Null
	 * elements map to null and are dropped, so [a, null, b] yields a two-item list.
	 */
	public static List<About> transform(Collection<AboutEntity> aboutEntityCollection) {
		List<About> aboutList = new ArrayList<>();
		for (AboutEntity aboutEntity : aboutEntityCollection) {
			About about = transform(aboutEntity);
			if (about != null) {
				aboutList.add(about);
			}
		}
		return aboutList;
	}
}
