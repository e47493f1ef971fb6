/*
 * Sends a signed order string to Alipay and reacts to the outcome. pay runs the blocking PayTask
 * on a new thread and hands its raw result string to handleResult on the main thread. handleResult
 * pulls the status code out with a regex. Only success reaches the registered callback; every
 * other outcome shows a toast.
 */
package cn.jalmetia.yilian.app.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.jalmetia.yilian.app.utils.ToastUtil;

import com.alipay.sdk.app.PayTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pays a signed order with Alipay. PayTask blocks, so it runs on its own thread; the result
 * ("resultStatus={9000};memo={..};result={..}") is handled on the main thread.
 */
public class AliPayUtils {
    /**
     * Captures what sits between the braces after "resultStatus=", e.g. "6001" from
     * "resultStatus={6001}".
     */
    private static final Pattern RESULT_STATUS = Pattern.compile("resultStatus=\\{([^}]*)\\}");
    private final Activity activity;
    private CallBackListenner callBackListenner;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setCallBackListenner(CallBackListenner callBackListenner) {
        this.callBackListenner = callBackListenner;
    }

    public void pay(final String sign) {
        // Bound to the main looper rather than the caller's thread, so pay may be called from any
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = new PayTask(activity).pay(sign, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * 9000 paid, 8000 still being confirmed, 6001 cancelled by the user, anything else failed.
     */
    private void handleResult(String result) {
        // A null result or one without a status leaves status empty, which falls through to the
        // failure toast.
        Matcher matcher = RESULT_STATUS.matcher(result == null ? "" : result);
        String status = matcher.find() ? matcher.group(1) : "";
        if ("9000".equals(status)) {
            if (callBackListenner != null) {
                callBackListenner.success();
            }
        } else if ("8000".equals(status)) {
            ToastUtil.showToast(activity, "支付结果确认中");
        } else if ("6001".equals(status)) {
            ToastUtil.showToast(activity, "支付已取消");
        } else {
            ToastUtil.showToast(activity, "支付失败");
        }
    }

    public interface CallBackListenner {
        void success();
    }
}
