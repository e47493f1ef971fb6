/*
 * Hands out one shared instance whose scheduler is the Android main thread, so observers receive
 * results on the UI thread.
 */
package cn.jalmetia.yilian.core.executor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class UIThread implements PostExecutionThread {

    private static PostExecutionThread INSTANCE ;

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static PostExecutionThread getInstance(){
        if (INSTANCE == null){
            INSTANCE = new UIThread();
        }

        return INSTANCE;
    }
}
