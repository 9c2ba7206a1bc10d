/*
 * Cancels a stored scheduled task whenever any event arrives, passing false so that a task already
 * running is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements EventCallback {

    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void cancelOnEvent(Event2 event) {
        future.cancel(false);
    }

}
