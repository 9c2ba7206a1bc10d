package com.pelbeza.android.domain;

import unnamed.Scheduler;

/**
 * Supplies the scheduler that callers observe results on.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
