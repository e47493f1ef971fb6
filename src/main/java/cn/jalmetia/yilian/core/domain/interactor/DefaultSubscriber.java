/*
 * Base subscriber whose only behaviour is logging errors, so a failure never goes unhandled.
 */
package cn.jalmetia.yilian.core.domain.interactor;

import android.util.Log;

/**
 * Subscriber with empty callbacks, so subclasses override only the ones they need.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A subclass that skips onError gets only this warning log and no other signal.
        Log.w("DefaultSubscriber", e);
    }

    @Override
    public void onNext(T t) {
    }
}
