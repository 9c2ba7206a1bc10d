/*
 * Adapts a Kotlin no-argument function to Callable, so call returns whatever invoke returns.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class FunctionCallable implements Callable {
    public final Function0 function;

    public FunctionCallable(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
