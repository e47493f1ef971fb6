/*
 * Turns LogisticsEntity objects, with their nested trace entries, into domain Logistics objects,
 * and maps the traces through LogisticsTraceEntityDataMapper. A collection overload maps each
 * element through the single form and drops nulls.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.domain.model.Logistics;
import cn.jalmetia.yilian.core.domain.model.LogisticsTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogisticsEntityDataMapper {

	/**
	 * Null input returns null. A non-null result always has a non-null trace list, which is empty
	 * when the entity has none.
	 */
	public static Logistics transform(LogisticsEntity logisticsEntity) {
		Logistics logistics = null;
		if (logisticsEntity != null) {
			logistics = new Logistics();

			logistics.setId(logisticsEntity.getId());
			logistics.setCode(logisticsEntity.getCode());
			logistics.setCompanyName(logisticsEntity.getCompanyName());
			logistics.setStatus(logisticsEntity.getStatus());

			// A null trace list becomes an empty one, because the collection mappers
			// iterate it without a null check.
			if (logisticsEntity.getTraceList() != null) {
				logistics.setTraceList(LogisticsTraceEntityDataMapper.transform(logisticsEntity.getTraceList()));
			} else {
				logistics.setTraceList(new ArrayList<LogisticsTrace>());
			}

		}
		return logistics;
	}

	/**
	 * A null collection throws when iterated, and null elements are skipped.
	 */
	public static List<Logistics> transform(Collection<LogisticsEntity> logisticsEntityCollection) {
		List<Logistics> logisticsList = new ArrayList<>();
		for (LogisticsEntity logisticsEntity : logisticsEntityCollection) {
			Logistics logistics = transform(logisticsEntity);
			if (logistics != null) {
				logisticsList.add(logistics);
			}
		}
		return logisticsList;
	}
}
