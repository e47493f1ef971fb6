/*
 * Registers the app id with WeChat once, when constructed. pay then copies a server-signed
 * WeixinSignModel into a PayReq and sends it.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.app.Activity;

import cn.jalmetia.yilian.app.templatetab.model.WeixinSignModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Sends a signed WeChat pay request; WeChat answers in WXPayEntryActivity.
 */
public class WeChatUtil {
    private final Activity activity;
    private final IWXAPI api;

    public WeChatUtil(Activity activity, String appId) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, appId);
        // Registration must come before sendReq, which is why it happens in the constructor.
        api.registerApp(appId);
    }

    public void pay(WeixinSignModel sign) {
        // Without WeChat installed, only the toast appears; no request is sent and no reply will
        // reach WXPayEntryActivity.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = sign.getAppId();
        req.partnerId = sign.getPartnerId();
        req.prepayId = sign.getPrepayId();
        req.nonceStr = sign.getNonceStr();
        req.timeStamp = sign.getTimestamp();
        req.packageValue = sign.getsPackage();
        req.sign = sign.getSign();
        api.sendReq(req);
    }
}
