/*
 * Abstract scheduler that reports whether it is available and accepts a Runnable, returning a
 * TaskScheduler.
 */
package unnamed;

public abstract class TaskScheduler {
    public abstract boolean isAvailable();

    public abstract TaskScheduler schedule(Runnable runnable);
}
