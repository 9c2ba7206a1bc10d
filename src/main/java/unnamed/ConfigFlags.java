/*
 * Supplies a FeatureFlags value through a supplier wrapped by ValueSuppliers.memoize. The static
 * isEnabled asks the shared instance, whose no-argument constructor supplies one
 * DefaultFeatureFlags object.
 */
package unnamed;

public final class ConfigFlags implements ValueSupplier {
    public static ConfigFlags instance = new ConfigFlags();
    public final ValueSupplier<FeatureFlags> delegate;

    public ConfigFlags() {
        this(ValueSuppliers.ofInstance(new DefaultFeatureFlags()));
    }

    public ConfigFlags(ValueSupplier<FeatureFlags> supplier) {
        delegate = ValueSuppliers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) delegate.get();
    }
}
