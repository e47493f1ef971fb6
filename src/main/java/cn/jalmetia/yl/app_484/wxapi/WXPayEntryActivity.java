/*
 * Receives the WeChat payment result from an intent, lets the SDK dispatch it to onResp, and for a
 * pay response shows a toast, opens order details and broadcasts pay-finished on success, then
 * closes.
 */
package cn.jalmetia.yl.app_484.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WeiXinInfo.APP_ID);
        // handleIntent parses the intent and calls onReq or onResp on this handler, so api must
        // exist before it runs.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent in step when this instance is reused; api was
        // already built in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        // 5: 微信支付结果回调
        if (resp.getType() == 5) {
            // A code of 0 is success, -1 failure and -2 cancel; any other code shows no toast but
            // still finishes.
            if (resp.errCode == 0) {
                ToastUtil.showToast(this, "支付成功");
                // 进入到支付成功界面
                Intent intent = new Intent(this, MyOrderDetailActivity.class);
                intent.putExtra("orderId", WeiXinInfo.orderId);
                intent.putExtra("paySuccess", true);
                startActivity(intent);

                mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext().getCurrentActivity());
                //发送支付完成的本地广播
                Intent intent1 = new Intent(Const.Action.PAY_FINISH.toString());
                mLocalBroadcastManager.sendBroadcast(intent1);

            } else if (resp.errCode == -1) {
                ToastUtil.showToast(this, "支付失败");
            } else if (resp.errCode == -2) {
                ToastUtil.showToast(this, "支付已取消");
            }
            // Only type 5 responses reach finish; other response types leave the activity open.
            finish();
        }
    }
}
