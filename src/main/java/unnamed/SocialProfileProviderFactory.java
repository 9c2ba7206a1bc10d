/*
 * Creates a new SocialProfileProvider on each get() call, passing it one value from each of the
 * five stored providers in constructor order.
 */
package unnamed;

public final class SocialProfileProviderFactory implements Factory3<SocialProfileProvider> {

    /**
     * This and the next provider share the Clock4 type, so swapping them still compiles; their
     * order alone decides which constructor argument of SocialProfileProvider each one fills.
     */
    public final Provider2<Clock4> repositoryProvider;
    public final Provider2<Clock4> secondRepositoryProvider;
    public final Provider2<ActionHandler> dataSourceProvider;
    public final Provider2<TransportRuntime> mapperProvider;
    public final Provider2<ProgressSyncTask> analyticsProvider;

    public SocialProfileProviderFactory(Provider2<Clock4> repositoryProvider, Provider2<Clock4> secondRepositoryProvider,
                                        Provider2<ActionHandler> dataSourceProvider, Provider2<TransportRuntime> mapperProvider,
                                        Provider2<ProgressSyncTask> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory equivalent to the constructor; it stores the providers without calling them.
     */
    public static SocialProfileProviderFactory create(Provider2<Clock4> repositoryProvider, Provider2<Clock4> secondRepositoryProvider,
                                                      Provider2<ActionHandler> dataSourceProvider, Provider2<TransportRuntime> mapperProvider,
                                                      Provider2<ProgressSyncTask> analyticsProvider) {
        return new SocialProfileProviderFactory(repositoryProvider, secondRepositoryProvider, dataSourceProvider, mapperProvider, analyticsProvider);
    }

    /**
     * Nothing is cached: each call queries every provider afresh and returns a distinct instance.
     */
    @Override
    public SocialProfileProvider get() {
        return new SocialProfileProvider(repositoryProvider.get(), secondRepositoryProvider.get(),
                dataSourceProvider.get(), mapperProvider.get(), analyticsProvider.get());
    }
}
