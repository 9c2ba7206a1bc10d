/*
 * Holds a feature-flag provider, wrapped once with Providers.memoize, and offers a static
 * isEnabled shortcut that asks the shared instance. The default constructor builds the flags from
 * DefaultFeatureFlags.
 */
package unnamed;

public final class ProviderWrapper implements Provider3 {
    /**
     * Not final, so the shared instance read by isEnabled can be replaced at runtime.
     */
    public static ProviderWrapper INSTANCE = new ProviderWrapper();
    public final Provider3<FeatureFlags> provider;

    public ProviderWrapper() {
        this(Providers.of(new DefaultFeatureFlags()));
    }

    public ProviderWrapper(Provider3<FeatureFlags> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
