/*
 * Copies WeixinSign data into WeixinSignModel, either for one object or across a collection.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.WeixinSignModel;
import cn.jalmetia.yilian.core.domain.model.WeixinSign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WeixinSignModelDataMapper {
    /**
     * Carries the app id, partner id, prepay id, package, nonce, timestamp and sign across
     * unchanged. No value is recomputed or validated here, and a null input gives null.
     */
    public static WeixinSignModel transform(WeixinSign weixinSign) {
        WeixinSignModel weixinSignModel = null;
        if (weixinSign != null) {
            weixinSignModel = new WeixinSignModel();
            weixinSignModel.setSign(weixinSign.getSign());
            weixinSignModel.setTimestamp(weixinSign.getTimestamp());
            weixinSignModel.setsPackage(weixinSign.getsPackage());
            weixinSignModel.setPrepayId(weixinSign.getPrepayId());
            weixinSignModel.setPartnerId(weixinSign.getPartnerId());
            weixinSignModel.setAppId(weixinSign.getAppId());
            weixinSignModel.setNonceStr(weixinSign.getNonceStr());
        }
        return weixinSignModel;
    }

    /**
     * Null entries are dropped and order is kept. An empty collection gives an empty list and a
     * null one throws NullPointerException.
     */
    public static List<WeixinSignModel> transform(Collection<WeixinSign> weixinSigns) {
        List<WeixinSignModel> weixinSignModels = new ArrayList<WeixinSignModel>();
        for (WeixinSign weixinSign : weixinSigns) {
            WeixinSignModel weixinSignModel = transform(weixinSign);
            if (weixinSignModel != null) {
                weixinSignModels.add(weixinSignModel);
            }
        }
        return weixinSignModels;
    }

}
