/*
 * Dependency-injection factory for FourDependencyPresenter, holding four providers: two for
 * ApiRepository, one for ImageLoader and one for DatabaseMigrations. The constructor and create
 * only store the providers, and nothing is resolved until get is called.
 */
package unnamed;

public final class QuadProviderFactory implements Factory<FourDependencyPresenter> {
    public final Provider<ApiRepository> firstApiRepositoryProvider;
    public final Provider<ApiRepository> secondApiRepositoryProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<DatabaseMigrations> databaseMigrationsProvider;

    public QuadProviderFactory(Provider<ApiRepository> firstApiRepositoryProvider, Provider<ApiRepository> secondApiRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DatabaseMigrations> databaseMigrationsProvider) {
        this.firstApiRepositoryProvider = firstApiRepositoryProvider;
        this.secondApiRepositoryProvider = secondApiRepositoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.databaseMigrationsProvider = databaseMigrationsProvider;
    }

    public static QuadProviderFactory create(Provider<ApiRepository> firstApiRepositoryProvider, Provider<ApiRepository> secondApiRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DatabaseMigrations> databaseMigrationsProvider) {
        return new QuadProviderFactory(firstApiRepositoryProvider, secondApiRepositoryProvider, imageLoaderProvider, databaseMigrationsProvider);
    }


    @Override
    public FourDependencyPresenter get() {
        // Each call asks every provider again and builds a new presenter, so any sharing of
        // dependencies comes from the providers themselves. The two ApiRepository arguments share
        // a type, so swapping them would still compile.
        return new FourDependencyPresenter(this.firstApiRepositoryProvider.get(), this.secondApiRepositoryProvider.get(), this.imageLoaderProvider.get(), this.databaseMigrationsProvider.get());
    }
}
