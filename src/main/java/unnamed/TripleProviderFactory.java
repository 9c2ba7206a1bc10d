/*
 * Builds a CombinedMapper from three mapper providers. get reads them in the order translation,
 * API entities, JSON and passes the results to the constructor in that same order. create wraps
 * the providers in a factory, and newInstance builds a mapper from already resolved mappers.
 */
package unnamed;

public final class TripleProviderFactory implements Factory3<CombinedMapper> {
  public final Provider2<TranslationMapper> firstProvider;

  public final Provider2<ApiEntitiesMapper> secondProvider;

  public final Provider2<JsonMapper> thirdProvider;

  public TripleProviderFactory(
      Provider2<TranslationMapper> firstProvider,
      Provider2<ApiEntitiesMapper> secondProvider,
      Provider2<JsonMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public CombinedMapper get() {
    // Nothing is cached here: each call reads all three providers and constructs a new
    // CombinedMapper.
    return new CombinedMapper(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static TripleProviderFactory create(
      Provider2<TranslationMapper> firstProvider,
      Provider2<ApiEntitiesMapper> secondProvider,
      Provider2<JsonMapper> thirdProvider) {
    return new TripleProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static CombinedMapper newInstance(
      TranslationMapper firstParam, ApiEntitiesMapper secondParam, JsonMapper thirdParam) {
    return new CombinedMapper(firstParam, secondParam, thirdParam);
  }
}
