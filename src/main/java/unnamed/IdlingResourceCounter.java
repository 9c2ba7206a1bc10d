/*
 * Counts outstanding work with an atomic counter and reports idle only when the count is zero.
 * Each change is logged with the new count and the caller's tag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdlingResourceCounter {
    public final AtomicInteger counter = new AtomicInteger(0);

    public void decrement(String tag) {
        counter.decrementAndGet();
        AppLogger.debug("IdlingResource Decrement: " + counter.get() + " " + tag);
    }

    public void increment(String tag) {
        counter.incrementAndGet();
        AppLogger.debug("IdlingResource Increment: " + counter.get() + " " + tag);
    }

    public boolean isIdleNow() {
        return counter.get() == 0;
    }
}
