/*
 * Converts Weixin signing data from WeixinSignEntity to the domain WeixinSign, either singly or
 * for a collection. The single transform copies seven fields, including sPackage, and returns null
 * for null input. The collection version skips those nulls and returns a new list.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;
import cn.jalmetia.yilian.core.domain.model.WeixinSign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WeixinSignEntityDataMapper {

    /**
     * Null input returns null, so any caller passing the result on must handle null.
     */
    public static WeixinSign transform(WeixinSignEntity weixinSignEntity) {
        WeixinSign weixinSign = null;
        if (weixinSignEntity != null) {
            weixinSign = new WeixinSign();
            weixinSign.setSign(weixinSignEntity.getSign());
            weixinSign.setAppId(weixinSignEntity.getAppId());
            weixinSign.setNonceStr(weixinSignEntity.getNonceStr());
            weixinSign.setPartnerId(weixinSignEntity.getPartnerId());
            weixinSign.setPrepayId(weixinSignEntity.getPrepayId());
            weixinSign.setsPackage(weixinSignEntity.getsPackage());
            weixinSign.setTimestamp(weixinSignEntity.getTimestamp());
        }
        return weixinSign;
    }

    /**
     * The collection must be non-null, because the for-each would throw on null. An empty
     * collection gives an empty list.
     */
    public static List<WeixinSign> transform(Collection<WeixinSignEntity> weixinSignEntities) {
        List<WeixinSign> weixinSigns = new ArrayList<>();
        WeixinSign weixinSign;
        for (WeixinSignEntity weixinSignEntity : weixinSignEntities) {
            weixinSign = transform(weixinSignEntity);
            if (weixinSign != null) {
                weixinSigns.add(weixinSign);
            }
        }
        return weixinSigns;
    }


}
