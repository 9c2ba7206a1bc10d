/*
 * Supplies the Scheduler that an implementation chooses for delivering results.
 */
package com.pelbeza.android.domain;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
