/*
 * Runnable that, when run, passes the boolean captured at construction to r on the given
 * Dispatcher2, deferring that call to whoever executes it.
 */
package unnamed;

public final class BooleanSettingRunnable implements Runnable {
    public final Dispatcher2 target;
    public final boolean value;

    public BooleanSettingRunnable(Dispatcher2 dispatcher, boolean value) {
        this.target = dispatcher;
        this.value = value;
    }

    @Override
    public final void run() {
        this.target.r(this.value);
    }
}
