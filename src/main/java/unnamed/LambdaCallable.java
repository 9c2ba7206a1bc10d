/*
 * Adapts a Function0 into a Callable; each call() invokes the function again and returns its
 * result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LambdaCallable implements Callable {
    public final Function0 function;

    public LambdaCallable(Function0 function) {
        this.function = function;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.function.invoke();
    }
}
