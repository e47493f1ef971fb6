/*
 * Runs a countdown on a Handler: start() records an absolute end time on the elapsedRealtime clock
 * and posts a message at once. Each handled message recomputes the time left from that clock,
 * calls onTick or onFinish, and reposts itself. cancel() and the handler share the cancelled flag
 * under the object's lock.
 */
package cn.jalmetia.yilian.app.templatetab.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 用于倒计时的timer
 */

public abstract class CustomCountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public abstract void onTick(long millisUntilFinished);
    public abstract void onFinish();

    private static final int MSG = 1;


    public final synchronized CustomCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();

        } else {
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
            mHandler.sendMessage(mHandler.obtainMessage(MSG));
        }
        return this;
    }


    /**
     * With no Looper argument, the Handler binds to the thread that constructs the timer, so the
     * callbacks run on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CustomCountDownTimer.this) {
                // This skips a message that was already being dispatched when cancel() removed the
                // pending ones.
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {

                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);


                    // The delay subtracts the time onTick took, and the loop skips whole missed
                    // intervals. For example, an interval of 1000 and an onTick taking 2500 ms
                    // gives -1500, then 500.
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0) delay += mCountdownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
