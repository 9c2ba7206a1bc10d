/*
 * Builds ProgressRepository instances from four providers. The constructor and create only store
 * the providers. get asks each provider once per call, in the order progress API, learning API,
 * user API data source, user data storage, and hands the results to newInstance. newInstance calls
 * the ProgressRepository constructor, so every get returns a new repository; nothing is cached
 * here.
 */
package unnamed;

public final class SubscriptionFactory implements Factory3<ProgressRepository> {
    public final Provider2<ProgressRepositoryApi> progressRepositoryApiProvider;
    public final Provider2<LearningApi> learningApiProvider;
    public final Provider2<UserApiDataSource> userApiDataSourceProvider;
    public final Provider2<UserDataStorage> userDataStorageProvider;

    public SubscriptionFactory(Provider2<ProgressRepositoryApi> progressRepositoryApiProvider, Provider2<LearningApi> learningApiProvider, Provider2<UserApiDataSource> userApiDataSourceProvider, Provider2<UserDataStorage> userDataStorageProvider) {
        this.progressRepositoryApiProvider = progressRepositoryApiProvider;
        this.learningApiProvider = learningApiProvider;
        this.userApiDataSourceProvider = userApiDataSourceProvider;
        this.userDataStorageProvider = userDataStorageProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static SubscriptionFactory create(Provider2<ProgressRepositoryApi> progressRepositoryApiProvider, Provider2<LearningApi> learningApiProvider, Provider2<UserApiDataSource> userApiDataSourceProvider, Provider2<UserDataStorage> userDataStorageProvider) {
        return new SubscriptionFactory(progressRepositoryApiProvider, learningApiProvider, userApiDataSourceProvider, userDataStorageProvider);
    }

    /**
     * Builds a repository directly from dependencies that are already resolved, without going
     * through the providers.
     */
    public static ProgressRepository newInstance(
            ProgressRepositoryApi progressRepositoryApi,
            LearningApi learningApi,
            UserApiDataSource userApiDataSource,
            UserDataStorage userDataStorage
    ) {
        return new ProgressRepository(
                progressRepositoryApi,
                learningApi,
                userApiDataSource,
                userDataStorage
        );
    }

    @Override
    public ProgressRepository get() {
        return newInstance(
                this.progressRepositoryApiProvider.get(),
                this.learningApiProvider.get(),
                this.userApiDataSourceProvider.get(),
                this.userDataStorageProvider.get()
        );
    }
}
