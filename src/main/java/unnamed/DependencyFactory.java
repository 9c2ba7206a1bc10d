/*
 * Builds DataLoader instances from three injected providers. get fetches a Gson, a
 * TranslationsRepository and a DbEntitiesDataSource from the providers on every call and passes
 * them to a new DataLoader. create wraps the providers, and newInstance builds a loader directly
 * from ready dependencies.
 */
package unnamed;

import com.google.gson.Gson;

public final class DependencyFactory implements Factory3<DataLoader> {
  public final Provider2<Gson> gsonProvider;

  public final Provider2<TranslationsRepository> secondProvider;

  public final Provider2<DbEntitiesDataSource> thirdProvider;

  public DependencyFactory(Provider2<Gson> gsonProvider,
      Provider2<TranslationsRepository> secondProvider,
      Provider2<DbEntitiesDataSource> thirdProvider) {
    this.gsonProvider = gsonProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public DataLoader get() {
    // The providers are asked again on each call, so whether loaders share dependencies depends on
    // the providers.
    return new DataLoader(
        gsonProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static DependencyFactory create(Provider2<Gson> gsonProvider,
      Provider2<TranslationsRepository> secondProvider,
      Provider2<DbEntitiesDataSource> thirdProvider) {
    return new DependencyFactory(gsonProvider, secondProvider, thirdProvider);
  }

  public static DataLoader newInstance(Gson gson, TranslationsRepository translationsRepository,
      DbEntitiesDataSource dbEntitiesDataSource) {
    return new DataLoader(gson, translationsRepository, dbEntitiesDataSource);
  }
}
