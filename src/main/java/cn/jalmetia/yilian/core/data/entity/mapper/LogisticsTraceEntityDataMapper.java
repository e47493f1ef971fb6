/*
 * Maps LogisticsTraceEntity items, each holding a status description and a status time, into
 * domain LogisticsTrace objects. LogisticsEntityDataMapper calls the collection form for each
 * trace list.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.LogisticsTraceEntity;
import cn.jalmetia.yilian.core.domain.model.LogisticsTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogisticsTraceEntityDataMapper {

	/**
	 * Null input yields null, which the collection form then filters out.
	 */
	public static LogisticsTrace transform(LogisticsTraceEntity logisticsTraceEntity) {
		LogisticsTrace logisticsTrace = null;
		if (logisticsTraceEntity != null) {
			logisticsTrace = new LogisticsTrace();

			logisticsTrace.setStatusDesc(logisticsTraceEntity.getStatusDesc());
			logisticsTrace.setStatusTime(logisticsTraceEntity.getStatusTime());
		}
		return logisticsTrace;
	}

	/**
	 * Element order follows the input collection's iteration order. The collection must be
	 * non-null, and LogisticsEntityDataMapper checks this before calling.
	 */
	public static List<LogisticsTrace> transform(Collection<LogisticsTraceEntity> logisticsTraceEntityCollection) {
		List<LogisticsTrace> logisticsTraceList = new ArrayList<>();
		for (LogisticsTraceEntity logisticsTraceEntity : logisticsTraceEntityCollection) {
			LogisticsTrace logisticsTrace = transform(logisticsTraceEntity);
			if (logisticsTrace != null) {
				logisticsTraceList.add(logisticsTrace);
			}
		}
		return logisticsTraceList;
	}

}
