package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Sets the thread running this task, not the one that created it, to default priority 0
        // before delegating.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
