/*
 * Adapts a Callable to a Runnable that reports into a ResultTask: the call's return value goes to
 * setResult, and a thrown Exception goes to setException unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final ResultTask future;
    public final Callable callable;

    public CallableRunnable(ResultTask future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            future.setResult(callable.call());
        } catch (final Exception e) {
            future.setException(e);
        } catch (final Throwable e) {
            future.setException(new RuntimeException(e));
        }
    }
}
