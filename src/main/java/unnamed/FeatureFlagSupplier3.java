/*
 * Wraps a Provider3 of FeatureFlags behind a raw Provider3 whose get returns the wrapped
 * provider's value. The no-arg constructor builds that provider from a FeatureFlagModule, and the
 * static isEnabled reads the flag through the shared INSTANCE.
 */
package unnamed;

public final class FeatureFlagSupplier3 implements Provider3 {

  public final Provider3<FeatureFlags> supplier;

  public static FeatureFlagSupplier3 INSTANCE = new FeatureFlagSupplier3();

  public FeatureFlagSupplier3() {
    this(ProviderUtils.of(new FeatureFlagModule()));
  }

  public FeatureFlagSupplier3(Provider3<FeatureFlags> provider) {
    supplier = ProviderUtils.checkNotNull(provider);
  }

  public static boolean isEnabled() {
    // The cast is needed because get is declared with a raw Object return type.
    return ((FeatureFlags) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    FeatureFlags local = supplier.get();
    return local;
  }
}
