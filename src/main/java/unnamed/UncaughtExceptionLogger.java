package unnamed;

/**
 * Uncaught-exception handler that logs each throwable at error level, tagged with the process name
 * checked as non-empty at construction. Being synchronized makes concurrent crashes log one at a
 * time.
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final String processName;
    public final MeasurementScheduler owner;

    public UncaughtExceptionLogger(MeasurementScheduler owner, String processName) {
        this.owner = owner;
        ArgumentChecks.checkNotEmpty(processName);
        this.processName = processName;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        this.owner.getLogger().error().log(this.processName, e);
    }
}
