/*
 * Deferred task that, when run, asks the controller's subscription handler to update the held
 * atomic reference using the stored flag. The handler is looked up when the task runs, not when it
 * is constructed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeRunnable implements Runnable {
    public final ContentController host;
    public final AtomicReference reference;
    public final boolean notifyFlag;

    public SubscribeRunnable(ContentController eventPlugin, AtomicReference atomicReference, boolean notifyFlag) {
        this.host = eventPlugin;
        this.reference = atomicReference;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public final void run() {
        this.host.getSubscriptionHandler().updateReference(this.reference, this.notifyFlag);
    }
}
