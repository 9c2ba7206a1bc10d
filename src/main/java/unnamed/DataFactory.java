/*
 * Builds ApiComponentMapper4 instances from a JSON mapper provider and a translation mapper
 * provider. get asks both providers for a value on each call and passes them to a new mapper. The
 * static create and newInstance build the factory, or the mapper, without a prior factory.
 */
package unnamed;

public final class DataFactory implements Factory3<ApiComponentMapper4> {
  public final Provider2<JsonMapper> jsonMapperProvider;

  public final Provider2<TranslationMapper> translationMapperProvider;

  public DataFactory(
      Provider2<JsonMapper> jsonMapperProvider,
      Provider2<TranslationMapper> translationMapperProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public ApiComponentMapper4 get() {
    // A new mapper per call; both providers are read in argument order.
    return new ApiComponentMapper4(jsonMapperProvider.get(), translationMapperProvider.get());
  }

  public static DataFactory create(
      Provider2<JsonMapper> jsonMapperProvider,
      Provider2<TranslationMapper> translationMapperProvider) {
    return new DataFactory(jsonMapperProvider, translationMapperProvider);
  }

  public static ApiComponentMapper4 newInstance(
      JsonMapper jsonMapper,
      TranslationMapper translationMapper) {
    return new ApiComponentMapper4(jsonMapper, translationMapper);
  }
}
