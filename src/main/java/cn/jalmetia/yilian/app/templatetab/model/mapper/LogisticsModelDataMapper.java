/*
 * Converts a domain Logistics record into the app-layer LogisticsModel. It copies id, code,
 * company name and status, and hands the trace list to LogisticsTraceModelDataMapper; a companion
 * overload maps a whole collection element by element.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.LogisticsModel;
import cn.jalmetia.yilian.core.domain.model.Logistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogisticsModelDataMapper {
    /**
     * Returns null for a null input. The trace list goes straight into the trace mapper's
     * collection overload, which iterates it, so a Logistics with a null trace list throws
     * NullPointerException.
     */
    public static LogisticsModel transform(Logistics logistics) {
        LogisticsModel logisticsModel = null;
        if (logistics != null) {
            logisticsModel = new LogisticsModel();
            logisticsModel.setId(logistics.getId());
            logisticsModel.setCode(logistics.getCode());
            logisticsModel.setCompanyName(logistics.getCompanyName());
            logisticsModel.setStatus(logistics.getStatus());
            logisticsModel.setTraceList(LogisticsTraceModelDataMapper.transform(logistics.getTraceList()));
        }
        return logisticsModel;
    }

    public static List<LogisticsModel> transform(Collection<Logistics> logisticsCollection) {
        List<LogisticsModel> logisticsModelList = new ArrayList<LogisticsModel>();
        // Null elements are skipped. The single-item transform returns null exactly when its input
        // is null, so testing the source element here is equivalent to testing the result. A null
        // collection throws from the for-each.
        for (Logistics logistics : logisticsCollection) {
            LogisticsModel logisticsModel = transform(logistics);
            if (logistics != null) {
                logisticsModelList.add(logisticsModel);
            }
        }
        return logisticsModelList;
    }
}
