/*
 * Converts domain AlipaySign objects into AlipaySignModel objects through static methods, copying
 * only the sign value.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AlipaySignModel;
import cn.jalmetia.yilian.core.domain.model.AlipaySign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlipaySignModelDataMapper {

    /**
     * transform AlipaySign
     *
     * @param alipaySign
     * @return
     */
    public static AlipaySignModel transform(AlipaySign alipaySign) {
        // A null input yields null, which the collection overload uses to drop null elements.
        AlipaySignModel alipaySignModel = null;
        if (alipaySign != null) {
            alipaySignModel = new AlipaySignModel();
            alipaySignModel.setSign(alipaySign.getSign());
        }
        return alipaySignModel;
    }

    public static List<AlipaySignModel> transform(Collection<AlipaySign> alipaySigns) {
        // The result is a new ArrayList in input order and never contains null entries.
        List<AlipaySignModel> alipaySignModels = new ArrayList<>();
        for (AlipaySign alipaySign : alipaySigns) {
            AlipaySignModel alipaySignModel = transform(alipaySign);
            if (alipaySignModel != null) {
                alipaySignModels.add(alipaySignModel);
            }
        }
        return alipaySignModels;
    }

}
