/*
 * Adapts a ResultSource to Callable. Each call() invokes getResult() on the wrapped instance, and
 * of() is a factory equal to the constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    @Override
    public Object call() {
        return instance.getResult();
    }
    
    public final ResultSource instance;

    public static Callable of(ResultSource instance) {
        return new ServiceCallable(instance);
    }
    
    public ServiceCallable(ResultSource service) {
        this.instance = service;
    }
}
