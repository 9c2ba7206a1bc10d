/*
 * Adapts the PostExecutionThread interface to RxJava's Android main-thread scheduler, so code
 * holding the interface can deliver results on the UI thread.
 */
package com.pelbeza.android.data.thread;

import com.pelbeza.android.domain.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Supplies the scheduler from AndroidSchedulers.mainThread() for post-execution work.
 */
public class UIThread implements PostExecutionThread
{
    @Override
    public Scheduler getScheduler()
    {
        return AndroidSchedulers.mainThread();
    }
}
