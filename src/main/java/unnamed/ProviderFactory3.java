/*
 * Supplies ContentMapper instances for dependency injection from a JsonMapper provider and a
 * TranslationMapper provider. Each get call asks both providers again and builds a new
 * ContentMapper. The static create and newInstance give wiring code and direct construction their
 * entry points.
 */
package unnamed;

public final class ProviderFactory3 implements Factory<ContentMapper> {
  public final Provider<JsonMapper> providerA;
  public final Provider<TranslationMapper> providerB;

  public ProviderFactory3(Provider<JsonMapper> providerA, Provider<TranslationMapper> providerB) {
    this.providerA = providerA;
    this.providerB = providerB;
  }

  @Override
  public ContentMapper get() {
    return newInstance(providerA.get(), providerB.get());
  }

  public static ProviderFactory3 create(Provider<JsonMapper> providerA, Provider<TranslationMapper> providerB) {
    return new ProviderFactory3(providerA, providerB);
  }

  public static ContentMapper newInstance(JsonMapper providerA, TranslationMapper providerB) {
    return new ContentMapper(providerA, providerB);
  }
}
