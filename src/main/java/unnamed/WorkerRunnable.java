/*
 * Runnable that defers a call to the static Scheduler.s with the Scheduler captured at
 * construction; create returns it as a plain Runnable.
 */
package unnamed;

public final class WorkerRunnable implements Runnable {
    public final Scheduler worker;

    public WorkerRunnable(Scheduler worker) {
        this.worker = worker;
    }

    public static Runnable create(Scheduler worker) {
        return new WorkerRunnable(worker);
    }

    @Override
    public void run() {
        Scheduler.s(this.worker);
    }
}
