/*
 * Builds ComponentMapper4 instances from three providers: a Gson, a TranslationsRepository and a
 * DbEntitiesDataSource. get() asks every provider for a value and passes the three to newInstance,
 * and create is a static way to build the factory.
 */
package unnamed;

import com.google.gson.Gson;

public final class ComponentMapper4Factory implements Factory3<ComponentMapper4> {
  public final Provider2<Gson> gsonProvider;

  public final Provider2<TranslationsRepository> translationsRepositoryProvider;

  public final Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider;

  public ComponentMapper4Factory(Provider2<Gson> gsonProvider,
      Provider2<TranslationsRepository> translationsRepositoryProvider,
      Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
  }

  @Override
  public ComponentMapper4 get() {
    // Every get() calls each provider again and constructs a new ComponentMapper4, so whether two
    // mappers share their dependencies depends only on the providers.
    return newInstance(gsonProvider.get(), translationsRepositoryProvider.get(),
        dbEntitiesDataSourceProvider.get());
  }

  public static ComponentMapper4Factory create(Provider2<Gson> gsonProvider,
      Provider2<TranslationsRepository> translationsRepositoryProvider,
      Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider) {
    return new ComponentMapper4Factory(gsonProvider, translationsRepositoryProvider,
        dbEntitiesDataSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a mapper without any providers.
   */
  public static ComponentMapper4 newInstance(Gson gson, TranslationsRepository translationsRepository,
      DbEntitiesDataSource dbEntitiesDataSource) {
    return new ComponentMapper4(gson, translationsRepository, dbEntitiesDataSource);
  }
}
