/*
 * Counts pending operations in an AtomicInteger so callers can ask whether work is idle. isIdleNow
 * is true only when the count is exactly zero, so each increment must be paired with one
 * decrement.
 */
package com.pelbeza.android.domain;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class IdlingResourceHolder {
    private final AtomicInteger counter = new AtomicInteger(0);

    public boolean isIdleNow() {
        return this.counter.get() == 0;
    }

    public void increment(String className) {
        this.counter.incrementAndGet();
        // The logged count is read again after the increment, so under concurrent calls it may
        // already include another thread's change.
        Timber.d("IdlingResource Increment: " + this.counter.get() + " " + className);
    }

    public void decrement(String className) {
        this.counter.decrementAndGet();
        Timber.d("IdlingResource Decrement: " + this.counter.get() + " " + className);
    }
}
