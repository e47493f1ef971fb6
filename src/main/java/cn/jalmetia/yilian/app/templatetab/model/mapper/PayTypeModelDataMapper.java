/*
 * Wraps a PayType's type value in a PayTypeModel, singly or across a collection.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PayTypeModelDataMapper {
    public static PayTypeModel transform(PayType payTypy) {
        PayTypeModel payTypeModel = null;
        if (payTypy != null) {
            payTypeModel = new PayTypeModel();
            payTypeModel.setType(payTypy.getType());
        }
        return payTypeModel;
    }

    /**
     * Builds a new list in input order, leaving out null entries. An empty collection gives an
     * empty list and a null collection throws NullPointerException.
     */
    public static List<PayTypeModel> transform(Collection<PayType> payTypeCollection) {
        List<PayTypeModel> payTypeModelList = new ArrayList<PayTypeModel>();
        for (PayType payType : payTypeCollection) {
            PayTypeModel payTypeModel = transform(payType);
            if (payTypeModel != null) {
                payTypeModelList.add(payTypeModel);
            }
        }
        return payTypeModelList;
    }
}
