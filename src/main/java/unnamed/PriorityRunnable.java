package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
        this.priority = i;
    }

    @Override
    public final void run() {
        // Sets the thread running this task, not the one that created it, to the requested priority
        // before delegating.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
