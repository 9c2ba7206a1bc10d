/*
 * Supplies the experiment flags, defaulting to ExperimentFlagsDefaults through a shared static
 * instance that isEnabled reads. Any provider given to the constructor is wrapped by
 * Providers.memoize, and get returns its value as an untyped Object, so callers cast it.
 */
package unnamed;

public final class ExperimentFlagsSupplier implements Provider3 {

  public static ExperimentFlagsSupplier instance = new ExperimentFlagsSupplier();

  public final Provider3<ExperimentFlags> supplier;

  public ExperimentFlagsSupplier() {
    this(Providers.ofInstance(new ExperimentFlagsDefaults()));
  }

  public static boolean isEnabled() {
    return ((ExperimentFlags) instance.get()).isEnabled();
  }

  public ExperimentFlagsSupplier(Provider3<ExperimentFlags> provider3) {
    this.supplier = Providers.memoize(provider3);
  }

  // Provider3 methods

  @Override
  public final Object get() {
    return (ExperimentFlags) supplier.get();
  }
}
