/*
 * Each subclass holds its request parameters in fields that are set before execute. execute builds
 * a fresh observable from them, subscribes it on the io scheduler and delivers results on the
 * UIThread scheduler. It also keeps the subscription so that unsubscribe can cancel it.
 */
package cn.jalmetia.yilian.core.domain.interactor;

import cn.jalmetia.yilian.core.executor.UIThread;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the interactors: runs the observable a subclass builds on a background thread and
 * delivers its results on the main thread.
 */
public abstract class UseCase {

    /**
     * Holds every subscription made by execute, so several executions can run at once and all stop
     * together.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    public UseCase() {
    }

    /**
     * Builds the observable from the current field values; called on each execute.
     */
    protected abstract Observable buildUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber subscriber) {
        // buildUseCaseObservable runs here on the caller's thread, so the fields are read at this
        // moment. Setters called afterwards affect only the next execute.
        subscription.add(buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(UIThread.getInstance().getScheduler())
                .subscribe(subscriber));
    }

    /**
     * Cancels every running execution; safe to call when nothing was executed, and the use case
     * can be executed again afterwards.
     */
    public void unsubscribe() {
        subscription.clear();
    }
}
