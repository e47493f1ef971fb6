// Stand-in for Alipay's PayTask, written from the app's AliPayUtils. Billing stand-in: there is
// no Alipay here, so pay() answers as a payment the user cancelled,
// "resultStatus={6001};memo={...};result={}"; only a test's own call to setNextResultStatus
// (e.g. "9000") makes the next answer carry another status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of the next pay() answer ("9000" = paid). */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * The activity and showLoading are ignored; Alipay's PayTask uses them to show its payment
     * screens.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        if (status == null) {
            return "resultStatus={6001};memo={用户取消};result={}";
        }
        return "resultStatus={" + status + "};memo={};result={" + ("9000".equals(status) ? orderInfo : "") + "}";
    }
}
