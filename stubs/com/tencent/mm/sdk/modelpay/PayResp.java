// Stand-in for the old WeChat SDK's PayResp: the answer to a PayReq that WXPayEntryActivity gets.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
