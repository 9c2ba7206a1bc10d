/*
 * Global hooks for setting up schedulers. initHandler can replace how a scheduler is first created
 * from a Callable, and onHandler can swap the scheduler each time one is requested. With no hook
 * set, initScheduler calls the Callable directly and onScheduler returns its argument.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {

    /**
     * The field is volatile so a hook set on one thread is visible to other threads. Each method
     * reads it once into a local, so the null check and the call see the same value.
     */
    public static volatile Function<Callable<Scheduler2>, Scheduler2> initHandler;

    public static volatile Function<Scheduler2, Scheduler2> onHandler;

    public static <T, R> R applyUnchecked(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable th) {
            Exceptions.a(th);
            throw null;
        }
    }

    /**
     * A null result from the hook is rejected in the same way callScheduler rejects a null from
     * the Callable.
     */
    public static Scheduler2 applyInitHandler(Function<Callable<Scheduler2>, Scheduler2> f, Callable<Scheduler2> callable) {
        Scheduler2 scheduler2 = applyUnchecked(f, callable);
        if (scheduler2 == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler2;
    }

    public static Scheduler2 callScheduler(Callable<Scheduler2> callable) {
        try {
            Scheduler2 scheduler2 = callable.call();
            if (scheduler2 == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler2;
        } catch (Throwable th) {
            Exceptions.a(th);
            throw null;
        }
    }

    public static Scheduler2 initScheduler(Callable<Scheduler2> callable) {
        if (callable != null) {
            Function<Callable<Scheduler2>, Scheduler2> function = initHandler;
            if (function == null) {
                return callScheduler(callable);
            }
            return applyInitHandler(function, callable);
        }
        throw new NullPointerException("scheduler == null");
    }

    public static Scheduler2 onScheduler(Scheduler2 args) {
        if (args != null) {
            Function<Scheduler2, Scheduler2> function = onHandler;
            if (function == null) {
                return args;
            }
            return applyUnchecked(function, args);
        }
        throw new NullPointerException("scheduler == null");
    }

}
