/*
 * Event loop bound to the thread returned by getThread. It passes delayed resumptions to
 * Defaults.executor and wakes its own thread when called from a different one.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadedEventLoop extends ReferenceCountedEventLoop {

    public abstract Thread getThread();

    public final void scheduleResumeAfterDelay(long timeMillis, EventLoopBase.DelayedTask delayedTask) {
        // With assertions enabled, the default executor may not schedule onto itself.
        if (DebugFlags.assertionsEnabled() && this == Defaults.executor) {
            throw new AssertionError();
        }
        Defaults.executor.schedule(timeMillis, delayedTask);
    }

    public final void unparkIfNotCurrent() {
        Thread thread = getThread();
        // Unparking is skipped on the loop's own thread. Otherwise it goes through the current
        // ThreadParker when one is present, and through LockSupport when none is.
        if (Thread.currentThread() != thread) {
            ThreadParker threadParker = ThreadParkers.current();
            if (threadParker != null) {
                threadParker.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }
}
