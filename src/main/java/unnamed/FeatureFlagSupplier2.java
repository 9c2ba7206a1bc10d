/*
 * Process-wide holder of a FeatureFlag: by default it wraps a DefaultFeatureFlag, it passes its
 * delegate through Providers.memoize, and isEnabled asks the static instance whether the flag is
 * on.
 */
package unnamed;

public final class FeatureFlagSupplier2 implements Provider3<FeatureFlag> {
    public static FeatureFlagSupplier2 instance = new FeatureFlagSupplier2();

    public final Provider3<FeatureFlag> delegate;

    public FeatureFlagSupplier2() {
        this(Providers.ofInstance(new DefaultFeatureFlag()));
    }

    public FeatureFlagSupplier2(Provider3<FeatureFlag> delegate) {
        this.delegate = Providers.memoize(delegate);
    }

    public static boolean isEnabled() {
        return instance.get().isOn();
    }

    @Override
    public final FeatureFlag get() {
        return delegate.get();
    }
}
