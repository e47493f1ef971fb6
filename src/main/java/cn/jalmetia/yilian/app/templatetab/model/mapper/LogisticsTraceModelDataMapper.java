/*
 * Converts LogisticsTrace entries, each a status description and its time, into
 * LogisticsTraceModel objects. LogisticsModelDataMapper calls the collection overload for a
 * shipment's trace list.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel;
import cn.jalmetia.yilian.core.domain.model.LogisticsTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogisticsTraceModelDataMapper {
    /**
     * Copies only the status description and time; null in gives null out.
     */
    public static LogisticsTraceModel transform(LogisticsTrace logisticsTrace) {
        LogisticsTraceModel logisticsTraceModel = null;
        if (logisticsTrace != null) {
            logisticsTraceModel = new LogisticsTraceModel();
            logisticsTraceModel.setStatusDesc(logisticsTrace.getStatusDesc());
            logisticsTraceModel.setStatusTime(logisticsTrace.getStatusTime());
        }
        return logisticsTraceModel;
    }

    public static List<LogisticsTraceModel> transform(Collection<LogisticsTrace> logisticsTraceCollection) {
        List<LogisticsTraceModel> logisticsTraceModelList = new ArrayList<LogisticsTraceModel>();
        // Keeps input order and drops null entries, since the element transform yields null only
        // for a null entry. An empty collection yields an empty list and a null one throws
        // NullPointerException.
        for (LogisticsTrace logisticsTrace : logisticsTraceCollection) {
            LogisticsTraceModel logisticsTraceModel = transform(logisticsTrace);
            if (logisticsTrace != null) {
                logisticsTraceModelList.add(logisticsTraceModel);
            }
        }
        return logisticsTraceModelList;
    }
}
