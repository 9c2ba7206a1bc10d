package com.pelbeza.android.data.thread;

import com.pelbeza.android.domain.PostExecutionThread;

import unnamed.Scheduler;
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
