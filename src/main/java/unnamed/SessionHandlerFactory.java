/*
 * Provider-based factory that builds a ReferralFeatureFlag from a user data storage and an
 * application data source. get asks both providers for a value on every call and hands them to
 * newInstance, so this factory caches nothing itself. create and newInstance are static ways to
 * build the factory or the flag directly.
 */
package unnamed;

public final class SessionHandlerFactory implements Factory<ReferralFeatureFlag> {

    public final Provider<UserDataStorage> userDataStorageProvider;
    public final Provider<ApplicationDataSource> applicationDataSourceProvider;

    public SessionHandlerFactory(final Provider<UserDataStorage> provider, final Provider<ApplicationDataSource> provider2) {
        this.userDataStorageProvider = provider;
        this.applicationDataSourceProvider = provider2;
    }

    public static SessionHandlerFactory create(final Provider<UserDataStorage> provider, final Provider<ApplicationDataSource> provider2) {
        return new SessionHandlerFactory(provider, provider2);
    }

    public static ReferralFeatureFlag newInstance(final UserDataStorage userDataStorage, final ApplicationDataSource applicationDataSource) {
        return new ReferralFeatureFlag(userDataStorage, applicationDataSource);
    }

    @Override
    public ReferralFeatureFlag get() {
        return newInstance(this.userDataStorageProvider.get(), this.applicationDataSourceProvider.get());
    }
}
