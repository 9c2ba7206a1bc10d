package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Callable} implementation that invokes closure passed as a constructor parameter.
 */
public final class InvokeCallable implements Callable {

    public final Function0 task;

    public InvokeCallable(Function0 task) {
        this.task = task;
    }

    /**
     * Returns whatever the task returns, with no wrapping or conversion.
     */
    @Override
    public final Object call() {
        return task.invoke();
    }
}
