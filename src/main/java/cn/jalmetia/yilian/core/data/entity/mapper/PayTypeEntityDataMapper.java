/*
 * Converts pay type entities into domain PayType objects, one at a time or as a list built from
 * the single transform.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PayTypeEntityDataMapper {

    /**
     * Null maps to null; otherwise only the type value is copied into a new PayType.
     */
    public static PayType transform(PayTypeEntity payTypeEntity) {
        PayType payType = null;
        if (payTypeEntity != null) {
            payType = new PayType();
            payType.setType(payTypeEntity.getType());
        }
        return payType;
    }

    /**
     * A null collection throws NullPointerException in the loop. Null elements are skipped, so two
     * entities with one null give a one-element list.
     */
    public static List<PayType> transform(Collection<PayTypeEntity> payTypeEntityCollection) {
        List<PayType> payTypeList = new ArrayList<>();
        PayType payType;
        for (PayTypeEntity payTypeEntity : payTypeEntityCollection) {
            payType = PayTypeEntityDataMapper.transform(payTypeEntity);
            if (payType != null) {
                payTypeList.add(payType);
            }
        }
        return payTypeList;
    }
}
