/*
 * Wraps the sign value of an AlipaySignEntity in a domain AlipaySign. The single form returns null
 * for null input, and the collection form maps each element through it and drops nulls.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.domain.model.AlipaySign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlipaySignEntityDataMapper {

	public static AlipaySign transform(AlipaySignEntity alipaySignEntity) {
		AlipaySign alipaySign = null;
		if (alipaySignEntity != null) {
			alipaySign = new AlipaySign();
			alipaySign.setSign(alipaySignEntity.getSign());
		}
		return alipaySign;
	}

	/**
	 * Iterating a null collection throws NullPointerException, so callers must pass at least an
	 * empty one.
	 */
	public static List<AlipaySign> transform(Collection<AlipaySignEntity> alipaySignEntities) {
		List<AlipaySign> alipaySigns = new ArrayList<>();
		for (AlipaySignEntity alipaySignEntity : alipaySignEntities) {
			AlipaySign alipaySign = transform(alipaySignEntity);
			if (alipaySign != null) {
				alipaySigns.add(alipaySign);
			}
		}
		return alipaySigns;
	}
}
