// Stand-in for the old WeChat SDK's WXAPIFactory and the API it makes, written from the app's
// callers. Billing stand-in: there is no WeChat here, so a pay request is never paid. Its answer
// goes, as WeChat's would, to the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent
// passes a PayResp with errCode -2 (cancelled) to its handler; only a test's own call to
// setNextPayErrCode(0) makes the next answer "paid".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static volatile Integer nextPayErrCode;

    /** For tests only: the errCode the next pay request is answered with (0 = paid). */
    public static void setNextPayErrCode(int errCode) {
        nextPayErrCode = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return appId != null;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            Integer errCode = nextPayErrCode;
            nextPayErrCode = null;
            final Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, errCode != null ? errCode : BaseResp.ERR_USER_CANCEL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(answer);
                }
            });
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != PayReq.TYPE) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_COMM);
            handler.onResp(resp);
            return true;
        }
    }
}
