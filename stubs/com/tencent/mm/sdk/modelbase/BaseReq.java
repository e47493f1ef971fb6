// Stand-in for the old WeChat SDK's BaseReq, written from the app's callers (WXPayEntryActivity,
// WeChatUtil): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
