package cn.jalmetia.yilian.core.executor;

import rx.Scheduler;

/**
 * Thread to be used for observers to be run
 */
//作用：指定观察者所在的线程
public interface PostExecutionThread {

    /**
     * Scheduler on which subscribers receive results.
     */
    Scheduler getScheduler();
}
