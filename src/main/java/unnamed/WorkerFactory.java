package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Dependency-injection factory for TransportRuntime that holds seven providers. Each get asks
 * every provider for a value and passes the results to a new TransportRuntime. No runtime is
 * cached, so every call builds a separate instance from whatever the providers return at that
 * moment.
 */
public final class WorkerFactory implements Factory3<TransportRuntime> {
    public final Provider2<ItemClickListener> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<ComponentRepository> dispatcherProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<BackendProvider> repositoryProvider;
    public final Provider2<BackendTask> storeProvider;

    public final Provider2<Clock4> clockProvider;

    /**
     * Parameters come in context, repository, dispatcher, config, executor, store, clock order.
     * create and get use the same order, while the field declarations are ordered differently.
     */
    public WorkerFactory(Provider2<Context> contextProvider, Provider2<BackendProvider> repositoryProvider, Provider2<ComponentRepository> dispatcherProvider, Provider2<ItemClickListener> configProvider, Provider2<Executor> executorProvider, Provider2<BackendTask> storeProvider, Provider2<Clock4> clockProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static WorkerFactory create(Provider2<Context> contextProvider, Provider2<BackendProvider> repositoryProvider, Provider2<ComponentRepository> dispatcherProvider, Provider2<ItemClickListener> configProvider, Provider2<Executor> executorProvider, Provider2<BackendTask> storeProvider, Provider2<Clock4> clockProvider) {
        return new WorkerFactory(contextProvider, repositoryProvider, dispatcherProvider, configProvider, executorProvider, storeProvider, clockProvider);
    }

    @Override // unnamed.Provider2
    public TransportRuntime get() {
        // This argument order must match TransportRuntime's constructor. A swap between two
        // providers of the same type would compile and silently mix up dependencies.
        return new TransportRuntime(this.contextProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get(), this.configProvider.get(), this.executorProvider.get(), this.storeProvider.get(), this.clockProvider.get());
    }
}
