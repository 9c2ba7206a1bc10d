/*
 * Runs registered frame listeners once per frame on the thread that owns the scheduler.
 * postCallback adds a listener, with an optional delay, and starts the timer if the list was
 * empty. Each FrameDispatcher tick stamps lastFrameTime, calls every due listener through doFrame,
 * and asks the timer for another tick while any entries remain. removeCallback leaves a null slot
 * instead of shrinking the list, so indices stay valid during a frame, and the holes are dropped
 * after the listeners have run.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public class AnimationScheduler {
    /**
     * Each thread gets its own scheduler, created by its first getInstance call.
     */
    public static final ThreadLocal<AnimationScheduler> threadLocalInstance = new ThreadLocal<>();
    public FrameTimer timer;
    /**
     * Uptime in milliseconds that a delayed listener must pass before it runs; the entry is
     * removed once it has.
     */
    public final androidx.collection.SimpleArrayMap<FrameListener, Long> callbackDueTimes = new androidx.collection.SimpleArrayMap<>();
    /**
     * Kept in registration order; it may hold null slots until cleanupNullCallbacks runs.
     */
    public final ArrayList<FrameListener> callbacks = new ArrayList<>();
    public final FrameDispatcher frameDispatcher = new FrameDispatcher();
    public long lastFrameTime = 0;
    public boolean needsCleanup = false;

    public static abstract class FrameTimer {
        public final FrameDispatcher schedule;

        public FrameTimer(FrameDispatcher frameDispatcher) {
            this.schedule = frameDispatcher;
        }

        public abstract void schedule();
    }

    public static class ChoreographerFrameTimer extends FrameTimer {
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                ChoreographerFrameTimer.this.schedule.tick();
            }
        };

        public ChoreographerFrameTimer(FrameDispatcher frameDispatcher) {
            super(frameDispatcher);
        }

        @Override
        public void schedule() {
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    public static class HandlerFrameTimer extends FrameTimer {
        public final Handler handler;
        /**
         * Starts at -1, so the first delay is max(10 - (now + 1), 0), which is zero for any uptime
         * of 9 ms or more.
         */
        public long lastRunTime = -1;
        public final Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                HandlerFrameTimer.this.lastRunTime = SystemClock.uptimeMillis();
                HandlerFrameTimer.this.schedule.tick();
            }
        };

        public HandlerFrameTimer(FrameDispatcher frameDispatcher) {
            super(frameDispatcher);
            this.handler = new Handler(Looper.myLooper());
        }

        /**
         * Example: a last tick at 1000 and a schedule call at 1004 give a 6 ms delay, while a call
         * at 1015 gives 0.
         */
        @Override
        public void schedule() {
            // Without Choreographer, ticks are paced to roughly one every 10 ms.
            this.handler.postDelayed(this.tickRunnable, Math.max(10 - (SystemClock.uptimeMillis() - this.lastRunTime), 0L));
        }
    }

    public interface FrameListener {
        boolean doFrame(long frameTimeMillis);
    }

    public AnimationScheduler() {
    }

    public static AnimationScheduler getInstance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new AnimationScheduler());
        }
        return threadLocalInstance.get();
    }

    public void postCallback(FrameListener frameListener, long delayMillis) {
        // An empty list means no tick is pending, because each tick reschedules only while entries
        // remain. Null slots count as entries, so a list holding only removed listeners still gets
        // one more tick, and that tick clears them.
        if (this.callbacks.size() == 0) {
            getTimer().schedule();
        }
        if (!this.callbacks.contains(frameListener)) {
            this.callbacks.add(frameListener);
        }
        // A delay of zero or less leaves any earlier due time for this listener in place; a
        // positive delay replaces it.
        if (delayMillis > 0) {
            this.callbackDueTimes.put(frameListener, Long.valueOf(SystemClock.uptimeMillis() + delayMillis));
        }
    }

    public void removeCallback(FrameListener frameListener) {
        this.callbackDueTimes.remove(frameListener);
        int i = this.callbacks.indexOf(frameListener);
        if (i >= 0) {
            // Setting the slot to null instead of removing it keeps the indices of doFrame's loop
            // stable when a listener removes itself or another listener during a frame.
            this.callbacks.set(i, null);
            this.needsCleanup = true;
        }
    }

    public class FrameDispatcher {
        public void tick() {
            AnimationScheduler.this.lastFrameTime = SystemClock.uptimeMillis();
            AnimationScheduler.this.doFrame(AnimationScheduler.this.lastFrameTime);
            if (AnimationScheduler.this.callbacks.size() > 0) {
                AnimationScheduler.this.getTimer().schedule();
            }
        }
    }

    public FrameTimer getTimer() {
        if (this.timer == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.timer = new ChoreographerFrameTimer(this.frameDispatcher);
            } else {
                this.timer = new HandlerFrameTimer(this.frameDispatcher);
            }
        }
        return this.timer;
    }

    public void doFrame(long frameTimeMillis) {
        long nowMs = SystemClock.uptimeMillis();
        // size() is read on every pass, so a listener added during the frame is also considered in
        // that frame.
        for (int i = 0; i < this.callbacks.size(); i++) {
            FrameListener listener = this.callbacks.get(i);
            if (listener != null && isCallbackDue(listener, nowMs)) {
                listener.doFrame(frameTimeMillis);
            }
        }
        cleanupNullCallbacks();
    }

    public final boolean isCallbackDue(FrameListener callback, long timeSnapshot) {
        Long dueTime = this.callbackDueTimes.get(callback);
        if (dueTime == null) {
            return true;
        }
        // Example: a listener posted at 1000 with delay 50 is due at 1050. A snapshot of 1050
        // still waits, while 1051 runs it and drops the entry.
        if (dueTime.longValue() >= timeSnapshot) {
            return false;
        }
        this.callbackDueTimes.remove(callback);
        return true;
    }

    public final void cleanupNullCallbacks() {
        if (this.needsCleanup) {
            // Walking backwards means each removal shifts only entries that have already been
            // checked.
            for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                if (this.callbacks.get(i) == null) {
                    this.callbacks.remove(i);
                }
            }
            this.needsCleanup = false;
        }
    }
}
