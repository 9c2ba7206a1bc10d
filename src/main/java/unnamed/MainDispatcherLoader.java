/*
 * Chooses the main dispatcher once, in the static initializer. A system property selects either
 * FastServiceLoader or the ServiceLoader path to gather MainDispatcherFactory instances. The
 * factory with the highest load priority is passed to DispatcherResolver, together with the full
 * list, to create the dispatcher. If no factory is found, the chosen one yields null, or anything
 * throws, the result of DispatcherResolver.createMissingDispatcher is stored instead, so loading
 * failures are not thrown from here.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {

    public static final MainDispatcher MAIN_DISPATCHER;
    public static final boolean FAST_SERVICE_LOADER;

    static {
        MainDispatcherLoader loader = new MainDispatcherLoader();
        // FAST_SERVICE_LOADER has to be assigned before loadMainDispatcher runs, because that
        // method reads it. The property defaults to true.
        FAST_SERVICE_LOADER = SystemProps.systemProp("kotlinx.coroutines.fast.service.loader", true);

        MAIN_DISPATCHER = loader.loadMainDispatcher();
    }

    public final MainDispatcher loadMainDispatcher() {
        try {
            final List factories;
            if (FAST_SERVICE_LOADER) {
                factories = FastServiceLoader.INSTANCE.loadMainDispatcherFactory();
            } else
                factories = ListUtils.toList(ServiceLoaderFactory.asSequence(ClassLoaderProvider.loadFactories()));

            MainDispatcherFactory best = null;

            // Pick the factory with the highest load priority
            Iterator iterator = factories.iterator();
            // Only a strictly greater priority replaces the current best, so ties keep the earlier
            // factory. For example, priorities 0, 2, 2 select the second factory.
            if (iterator.hasNext()) {
                best = (MainDispatcherFactory) iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = best.getLoadPriority();
                    do {
                        Object next = iterator.next();
                        MainDispatcherFactory candidate = (MainDispatcherFactory) next;
                        int priority = candidate.getLoadPriority();
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = best;

            if (mainDispatcherFactory != null) {
                MainDispatcher dispatcher = DispatcherResolver.tryCreateDispatcher(mainDispatcherFactory, factories);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            // Reached both when the list is empty and when the chosen factory produced no
            // dispatcher, so no cause is passed.
            return DispatcherResolver.createMissingDispatcher(null, null, 3, null);
        } catch (Throwable throwable) {
            // Any Throwable from loading or creating is passed on as the cause, including a
            // ClassCastException from an entry that is not a MainDispatcherFactory.
            return DispatcherResolver.createMissingDispatcher(throwable, null, 2, null);
        }
    }
}
