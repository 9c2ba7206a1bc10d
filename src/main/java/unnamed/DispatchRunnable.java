/*
 * Runnable adapter that, when run, calls the static drain on the Dispatcher2 it was given.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher2 task;

    public DispatchRunnable(Dispatcher2 dispatcher) {
        this.task = dispatcher;
    }

    @Override
    public final void run() {
        Dispatcher2.drain(this.task);
    }
}
