/*
 * Base for an event loop that counts its users and runs queued tasks one at a time. refCount packs
 * two counts into one long: an ordinary use adds 1 and an unconfined use adds 2^32, so the high
 * part counts unconfined uses. Tasks wait in a RingQueue that is created on first use, and
 * processNextEvent runs at most one task per call. shutdown runs when the count drops to zero, but
 * only after an ordinary use has been registered.
 */
package unnamed;

public abstract class ReferenceCountedEventLoop extends TaskDispatcher {
    /**
     * Mask bit 1 means the flag was left out, so it defaults to false. A non-null last argument
     * throws.
     */
    public static /* synthetic */ void incrementUseCount$default(ReferenceCountedEventLoop referenceCountedEventLoop, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        referenceCountedEventLoop.incrementUseCount(z);
    }

    public void shutdown() {
    }

    public final long unitFor(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.refCount += unitFor(unconfined);
        if (!unconfined) {
            this.shutdownWhenIdle = true;
        }
    }

    public final boolean hasUnconfinedRefs() {
        // For example, refCount 2^32 + 3 is one unconfined use and three ordinary ones, which
        // gives true.
        return this.refCount >= unitFor(true);
    }

    public final void release(boolean unconfined) {
        this.refCount -= unitFor(unconfined);
        if (this.refCount <= 0) {
            // With debug assertions on, a count below zero throws AssertionError instead of
            // leading to shutdown.
            if (DebugFlags.areAssertionsEnabled() && (this.refCount != 0)) {
                throw new AssertionError();
            } else if (this.shutdownWhenIdle) {
                shutdown();
            }
        }
    }

    public RingQueue<DispatchedTask<?>> eventQueue;
    public long refCount;
    public boolean shutdownWhenIdle;

    public final boolean isQueueEmpty() {
        RingQueue<DispatchedTask<?>> ringQueue = this.eventQueue;
        return ringQueue != null ? ringQueue.isEmpty() : true;
    }

    public final void enqueue(DispatchedTask<?> dispatchedTask) {
        RingQueue<DispatchedTask<?>> ringQueue= this.eventQueue;
        if (ringQueue==null){
            ringQueue= new RingQueue<>();
            this.eventQueue=ringQueue;
        }
        ringQueue.add(dispatchedTask);
    }

    public final boolean processNextEvent() {
        RingQueue<DispatchedTask<?>> ringQueue = this.eventQueue;
        if (ringQueue != null) {
            DispatchedTask<?> dispatchedTask = ringQueue.poll();
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
        }
        return false;
    }

    public long getNextEventTime() {
        RingQueue<DispatchedTask<?>> ringQueue = this.eventQueue;
        // 0 means a task is ready now. Long.MAX_VALUE means the queue is empty.
        return (ringQueue == null || ringQueue.isEmpty()) ? Long.MAX_VALUE : 0L;
    }
}
