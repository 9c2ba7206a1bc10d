/*
 * Supplies the analytics flags, defaulting to AnalyticsFlagsDefaults through a shared static
 * instance that isEnabled reads. Any provider given to the constructor is wrapped by
 * Providers.memoize, and get returns its value as an untyped Object, so callers cast it.
 */
package unnamed;

public final class AnalyticsFlagsSupplier implements Provider3 {

  public static AnalyticsFlagsSupplier instance = new AnalyticsFlagsSupplier();

  public final Provider3<AnalyticsFlags> supplier;

  public AnalyticsFlagsSupplier() {
    this(Providers.ofInstance(new AnalyticsFlagsDefaults()));
  }

  public static boolean isEnabled() {
    return ((AnalyticsFlags) instance.get()).isEnabled();
  }

  public AnalyticsFlagsSupplier(Provider3<AnalyticsFlags> provider3) {
    this.supplier = Providers.memoize(provider3);
  }

  // Provider3 methods

  @Override
  public final Object get() {
    return (AnalyticsFlags) supplier.get();
  }
}
