/*
 * Provider-backed factory that builds a DbComponentMapper from a Gson instance, a translations
 * repository and a data source. get() pulls from each provider and constructs a new mapper on
 * every call. create() and newInstance() are static entry points for wiring with providers or
 * without them.
 */
package unnamed;

import com.google.gson.Gson;

public final class DbComponentFactory implements Factory<DbComponentMapper> {
    public final Provider2<Gson> gsonProvider;

    public final Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider;

    public final Provider2<TranslationsRepository> translationMapperProvider;

    public DbComponentFactory(Provider2<Gson> gsonProvider, Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider2<TranslationsRepository> translationMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
        this.translationMapperProvider = translationMapperProvider;
    }

    @Override
    public DbComponentMapper get() {
        // Note the argument order here: the translations provider comes before the data source
        // provider, which differs from the order of this class's constructor parameters.
        return new DbComponentMapper(gsonProvider.get(), translationMapperProvider.get(), dbEntitiesDataSourceProvider.get());
    }

    public static DbComponentFactory create(Provider2<Gson> gsonProvider, Provider2<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider2<TranslationsRepository> translationMapperProvider) {
        return new DbComponentFactory(gsonProvider, dbEntitiesDataSourceProvider, translationMapperProvider);
    }

    /**
     * Same construction without providers; parameters keep the order gson, data source,
     * translations, and the mapper takes translations before the data source.
     */
    public static DbComponentMapper newInstance(Gson gson, DbEntitiesDataSource dbEntitiesDataSource, TranslationsRepository translationMapper) {
        return new DbComponentMapper(gson, translationMapper, dbEntitiesDataSource);
    }
}
