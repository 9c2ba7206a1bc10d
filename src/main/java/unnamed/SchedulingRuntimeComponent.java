/*
 * Builds the transport runtime's object graph from one Android Context. The builder takes the
 * context, the constructor wires every provider once through initialize, and the getters hand out
 * the event store and the transport runtime. Providers wrapped in DoubleCheck return one shared
 * instance: the executor, backend registry, event store and transport runtime. Plain factories,
 * such as those for the uploader and the scheduler, are passed on unwrapped. The provider fields
 * are public and non-final, and the shown code sets them only inside initialize.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

public final class SchedulingRuntimeComponent extends RuntimeComponent {
  public Provider<Executor> executorProvider;

  public Provider<Context> contextProvider;

  public Provider creationContextFactoryProvider;

  public Provider metadataBackendRegistryProvider;

  public Provider schemaManagerProvider;

  public Provider<SQLiteEventStore> storeProvider;

  public Provider<SchedulerConfig> schedulerConfigProvider;

  public Provider<WorkScheduler> workerProvider;

  public Provider<DefaultScheduler> jobSchedulerProvider;

  public Provider<Uploader> uploaderProvider;

  public Provider<WorkInitializer> jobInitializerProvider;

  public Provider<TransportRuntime> transportRuntimeProvider;

  /**
   * The graph is built as soon as the component is constructed, so the getters can be used right
   * away.
   */
  public SchedulingRuntimeComponent(Context contextParam) {
    initialize(contextParam);
  }

  public static RuntimeComponent.RuntimeComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public EventStore getEventStore() {
    // Through the DoubleCheck provider, repeated calls return the same store.
    return storeProvider.get();
  }

  @Override
  public TransportRuntime getTransportRuntime() {
    // Returns the shared runtime held by the DoubleCheck provider.
    return transportRuntimeProvider.get();
  }

  // Builds the provider graph in dependency order; the store provider fills two arguments of several factories.
  @SuppressWarnings("unchecked")
  public final void initialize(final Context contextParam) {
    // A single cached executor is shared by the scheduler, uploader and work initializer.
    this.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
    this.contextProvider = InstanceFactory.create(contextParam);
    // Kept in a local variable as well as the field so that it can be passed on with its concrete
    // factory type.
    CreationContextFactory_Factory creationContextFactory = CreationContextFactory_Factory.create(contextProvider, TimeModule_ProcessingClockFactory.create(), TimeModule_UptimeClockFactory.create());
    this.creationContextFactoryProvider = creationContextFactory;
    this.metadataBackendRegistryProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(contextProvider, creationContextFactory));
    this.schemaManagerProvider = SchemaManager_Factory.create(contextProvider, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
    // The store is cached, so the scheduler, uploader and initializer providers below all receive
    // one instance.
    this.storeProvider = DoubleCheck.provider(EventStore_Factory.create(TimeModule_ProcessingClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), schemaManagerProvider));
    SchedulerConfig_Module_ConfigFactory configFactory = SchedulerConfig_Module_ConfigFactory.create(TimeModule_ProcessingClockFactory.create());
    this.schedulerConfigProvider = configFactory;
    // storeProvider goes through a raw Provider cast wherever a factory declares a provider of
    // some other store-related type.
    SchedulingModule_WorkSchedulerFactory workSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(contextProvider, (Provider) storeProvider, configFactory, TimeModule_UptimeClockFactory.create());
    this.workerProvider = workSchedulerFactory;
    this.jobSchedulerProvider = DefaultScheduler_Factory.create(executorProvider, metadataBackendRegistryProvider, workSchedulerFactory, (Provider) storeProvider, (Provider) storeProvider);
    this.uploaderProvider = Uploader_Factory.create(contextProvider, metadataBackendRegistryProvider, (Provider) storeProvider, workerProvider, executorProvider, (Provider) storeProvider, TimeModule_ProcessingClockFactory.create());
    this.jobInitializerProvider = WorkInitializer_Factory.create(executorProvider, (Provider) storeProvider, workerProvider, (Provider) storeProvider);
    // Built last, because it depends on the scheduler, uploader and initializer providers created
    // above.
    this.transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_ProcessingClockFactory.create(), TimeModule_UptimeClockFactory.create(), (Provider) jobSchedulerProvider, uploaderProvider, jobInitializerProvider));
  }

  /**
   * Collects the single required Context before building the component.
   */
  public static final class Builder implements RuntimeComponent.RuntimeComponentBuilder {
    public Context _context;

    @Override
    public Builder setContext(Context param) {
      // Rejects a null context as soon as it is set.
      Preconditions.checkNotNull(param);
      this._context = (Context) param;
      return this;
    }

    @Override
    public RuntimeComponent build() {
      // Fails if setContext was never called, before any provider is created.
      Preconditions.checkBuilderRequirement(_context, Context.class);
      return new SchedulingRuntimeComponent(_context);
    }
  }
}
