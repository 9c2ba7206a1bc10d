/*
 * Lock-free helpers for a shared request counter in which Long.MAX_VALUE means unbounded and stays
 * fixed once reached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureMath {
    // Adds n to the requested amount, capped at Long.MAX_VALUE; returns the previous value
    public static long addCap(AtomicLong requested, long n) {
        long current;
        long updated;
        do {
            current = requested.get();
            if(current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            updated = BackpressureMath.saturatedAdd(current, n);
        }
        while(!requested.compareAndSet(current, updated));

        return current;
    }

    /**
     * Assumes non-negative inputs: an overflowing sum wraps below zero and is replaced with
     * Long.MAX_VALUE.
     */
    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        if(sum < 0) {
            sum = 9223372036854775807L;
        }

        return sum;
    }

    // Subtracts n from the requested amount; returns the new value
    public static long produced(AtomicLong requested, long n) {
        long current;
        long updated;
        do {
            current = requested.get();
            if(current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            updated = current - n;
            if(updated >= 0) {
                // In a do-while, continue jumps to the loop condition, so a non-negative result
                // still goes through compareAndSet.
                continue;
            }

            // Producing more than requested, e.g. n = 7 with 5 stored, reports the error and
            // stores 0.
            IllegalStateException error = new IllegalStateException("More produced than requested: " + updated);
            RxPlugins.onError(((Throwable)error));
            updated = 0;
        }
        while(!requested.compareAndSet(current, updated));

        return updated;
    }
}
