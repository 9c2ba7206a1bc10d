/*
 * Supplies the feature-flag source through a wrapped provider. The static checks read flags
 * through the shared instance, which by default is built from a new FeatureFlagsImpl, so replacing
 * instance changes what both checks return.
 */
package unnamed;

public final class FeatureFlags2 implements Provider3<FeatureFlagsSource> {

  public static FeatureFlags2 instance = new FeatureFlags2();

  public final Provider3<FeatureFlagsSource> provider;

  public FeatureFlags2() {
    this(Providers.ofInstance(new FeatureFlagsImpl()));
  }

  public FeatureFlags2(Provider3<FeatureFlagsSource> provider) {
    this.provider = Providers.wrap(provider);
  }

  public static boolean isFlagEnabled() {
    return instance.get().isFlagEnabled();
  }

  public static boolean isOtherFlagEnabled() {
    return instance.get().isOtherFlagEnabled();
  }

  @Override
  public final FeatureFlagsSource get() {
    return this.provider.get();
  }
}
