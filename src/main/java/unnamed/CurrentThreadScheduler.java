/*
 * Creates an event loop bound to whichever thread calls create.
 */
package unnamed;

public final class CurrentThreadScheduler {
    public static final ReferenceCountedEventLoop create() {
        return new BlockingThreadEventLoop(Thread.currentThread());
    }
}
