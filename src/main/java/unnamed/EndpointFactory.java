/*
 * Produces the API endpoint string. It takes an application data source, a force-API feature flag
 * and user data storage from three providers and passes them, with the network module, to
 * NetworkModule.provideEndpoint. The static create and provideEndpoint methods let the same logic
 * run without going through an instance's providers. get resolves all three providers again on
 * every call, so nothing is cached here.
 */
package unnamed;

public final class EndpointFactory implements Factory3<String> {
    public final NetworkModule module;
    public final Provider2<ApplicationDataSource> interfaceLanguageProvider;
    public final Provider2<ForceApiFeatureFlag> courseProvider;
    public final Provider2<UserDataStorage> sessionProvider;

    public EndpointFactory(NetworkModule networkModule, Provider2<ApplicationDataSource> interfaceLanguageProvider,
                           Provider2<ForceApiFeatureFlag> courseProvider, Provider2<UserDataStorage> sessionProvider) {
        this.module = networkModule;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.courseProvider = courseProvider;
        this.sessionProvider = sessionProvider;
    }

    public static EndpointFactory create(NetworkModule networkModule,
                                         Provider2<ApplicationDataSource> interfaceLanguageProvider,
                                         Provider2<ForceApiFeatureFlag> courseProvider,
                                         Provider2<UserDataStorage> sessionProvider) {
        return new EndpointFactory(networkModule, interfaceLanguageProvider, courseProvider, sessionProvider);
    }

    public static String provideEndpoint(NetworkModule networkModule,
                                         ApplicationDataSource applicationDataSource,
                                         ForceApiFeatureFlag forceApiFeatureFlag,
                                         UserDataStorage userDataStorage) {
        String endpoint = networkModule.provideEndpoint(applicationDataSource, forceApiFeatureFlag,
                userDataStorage);
        // A null endpoint from the module is checked here, with the message naming the non-null
        // provider contract, before the value is returned.
        Preconditions7.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }

    @Override
    public String get() {
        // Arguments are evaluated left to right, so the providers are queried in the order
        // interface language, course, then session.
        return provideEndpoint(this.module, this.interfaceLanguageProvider.get(),
                this.courseProvider.get(), this.sessionProvider.get());
    }
}
