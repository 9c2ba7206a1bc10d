/*
 * Builds ComponentMapper3 instances from a Gson, a TranslationsRepository and a
 * DbEntitiesDataSource, each pulled from its own Provider. The static create only wraps the three
 * providers. get asks every provider again on each call and hands the values to newInstance, so
 * each get returns a fresh mapper.
 */
package unnamed;

import com.google.gson.Gson;

public final class ComponentFactory5 implements Factory<ComponentMapper3> {
   public final Provider<Gson> gsonProvider;
   public final Provider<TranslationsRepository> repositoryProvider;
   public final Provider<DbEntitiesDataSource> dataProvider;

   public ComponentFactory5(Provider<Gson> gsonProvider, Provider<TranslationsRepository> repositoryProvider, Provider<DbEntitiesDataSource> dataProvider) {
      this.gsonProvider = gsonProvider;
      this.repositoryProvider = repositoryProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public ComponentMapper3 get() {
      return newInstance(this.gsonProvider.get(), this.repositoryProvider.get(), this.dataProvider.get());
   }

   public static ComponentFactory5 create(Provider<Gson> gsonProvider, Provider<TranslationsRepository> repositoryProvider, Provider<DbEntitiesDataSource> dataProvider) {
      return new ComponentFactory5(gsonProvider, repositoryProvider, dataProvider);
   }

   /**
    * Builds the mapper straight from ready values, so callers that already hold them can bypass
    * the providers.
    */
   public static ComponentMapper3 newInstance(Gson gson, TranslationsRepository repository, DbEntitiesDataSource dataSource) {
      return new ComponentMapper3(gson, repository, dataSource);
   }
}
