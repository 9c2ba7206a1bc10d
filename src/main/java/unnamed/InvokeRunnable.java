/*
 * Adapts a Function0 to Callback3; each call invokes the wrapped function and discards its return
 * value.
 */
package unnamed;

public final class InvokeRunnable implements Callback3 {
    public final Function0 action;

    public InvokeRunnable(final Function0 function) {
        this.action = function;
    }

    @Override
    public final void call() {
        this.action.invoke();
    }
}
