/*
 * Relays activity pause and resume events, each with a caller-supplied time, to three helper
 * trackers. The constructor gives each helper a reference back to this tracker. A pause schedules
 * the scheduler's pending task, passes the time to the idle tracker and may write true through the
 * session tracker. A resume undoes those steps in reverse: it cancels the pending task, passes the
 * time to the idle tracker, and may write false and update the session. Both paths first create
 * the main-thread handler if it is missing. The static accessors forward to the same instance
 * methods.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTracker extends ScreenMeasurement {

    public Handler handler;
    public SessionStateTracker sessionTracker;
    public IdleTracker idleTracker;
    public DelayedTaskScheduler scheduledTracker;

    /**
     * Each helper gets this tracker at construction, so all three share its state and its handler.
     */
    public ActivityTracker(AppMeasurer appMeasurer) {
        super(appMeasurer);
        this.sessionTracker = new SessionStateTracker(this);
        this.idleTracker = new IdleTracker(this);
        this.scheduledTracker = new DelayedTaskScheduler(this);
    }

    // Static accessors.
    public static void ensureHandler(ActivityTracker tracker) {
        tracker.ensureHandler();
    }

    public static void onActivityResumed(ActivityTracker tracker, long time) {
        tracker.onActivityResumed(time);
    }

    public static Handler getHandler(ActivityTracker tracker) {
        return tracker.handler;
    }

    public static void onActivityPaused(ActivityTracker tracker, long time) {
        tracker.onActivityPaused(time);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * The pending task is scheduled before the idle tracker sees the pause time; onActivityResumed
     * cancels that same task first.
     */
    public final void onActivityPaused(long time) {
        f();
        ensureHandler();
        d().O().b("Activity paused, time", time);
        this.scheduledTracker.schedulePendingTask();
        this.idleTracker.f(time);
        SessionStateTracker sessionStateTracker = this.sessionTracker;
        // The write is gated on MeasurementFlags.W; the resume path writes false under the same
        // flag, so the stored value follows the latest transition.
        if (sessionStateTracker.a.n().t(MeasurementFlags.W)) {
            sessionStateTracker.a.m().y.a(true);
        }
    }

    public final void onActivityResumed(long time) {
        f();
        ensureHandler();
        d().O().b("Activity resumed, time", time);
        this.scheduledTracker.cancelPendingTask();
        IdleTracker idleTracker = this.idleTracker;
        idleTracker.b(time);
        SessionStateTracker sessionStateTracker = this.sessionTracker;
        sessionStateTracker.a.f();
        // The session is only updated when sessionStateTracker.a.a.q() holds; a resume that fails
        // this check changes only the idle tracker and the scheduler.
        if (sessionStateTracker.a.a.q()) {
            if (sessionStateTracker.a.n().t(MeasurementFlags.W)) {
                sessionStateTracker.a.m().y.a(false);
            }
            // Uses the current wall-clock time, not the time passed in.
            sessionStateTracker.b(sessionStateTracker.a.j().currentTimeMillis(), false);
        }
    }

    public final boolean checkSession(boolean firstFlag, boolean secondFlag, long time) {
        return idleTracker.d(firstFlag, secondFlag, time);
    }

    /**
     * The timestamp is taken now, so the task carries the time of the request rather than the time
     * it runs.
     */
    public final void scheduleSessionCheck() {
        long timestamp = j().a();
        g().z(new SessionCheckTask(this, timestamp));
    }

    /**
     * The handler is created once on the main looper and reused afterwards; getHandler returns
     * null until this has run.
     */
    public final void ensureHandler() {
        f();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }
}
