// Stand-in for the old WeChat SDK's BaseResp, written from WXPayEntryActivity, which reads
// getType() (5 = pay) and errCode (0 paid, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;

    public abstract int getType();
}
