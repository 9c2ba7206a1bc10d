package com.pelbeza.android.data.thread;

import com.pelbeza.android.domain.PostExecutionThread;

import io.reactivex.Scheduler;
import unnamed.SchedulerProvider;

/**
 * Supplies the scheduler from SchedulerProvider.uiProvide() for post-execution work.
 */
public class UIThread implements PostExecutionThread
{
    @Override
    public Scheduler getScheduler()
    {
        return SchedulerProvider.uiProvide();
    }
}
