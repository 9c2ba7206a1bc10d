/*
 * Supplies a FeatureFlag for the whole process. By default the static instance wraps a
 * DefaultFeatureFlag, and isEnabled asks whatever flag that instance currently returns.
 */
package unnamed;

public final class FeatureFlagSupplier implements Provider3 {
    /**
     * This field is public and not final, so it can be replaced. isEnabled always reads the
     * current value.
     */
    public static FeatureFlagSupplier instance = new FeatureFlagSupplier();
    public final Provider3<FeatureFlag> supplier;

    public FeatureFlagSupplier() {
        this(Providers.ofInstance(new DefaultFeatureFlag()));
    }

    public FeatureFlagSupplier(Provider3<FeatureFlag> provider3) {
        this.supplier = Providers.memoize(provider3);
    }

    public static boolean isEnabled() {
        return ((FeatureFlag) instance.get()).isEnabled();
    }

    @Override // unnamed.Provider3
    public final Object get() {
        return (FeatureFlag) this.supplier.get();
    }
}
