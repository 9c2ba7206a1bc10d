/*
 * Serves a shared Flags object through a static instance. isEnabled and isV2Enabled both read
 * INSTANCE and ask its delegate, which by default wraps a new FlagsImpl.
 */
package unnamed;

public final class FlagProvider implements Provider {
    /**
     * This field is public and not final, so replacing it changes what both static checks read on
     * every later call.
     */
    public static FlagProvider INSTANCE = new FlagProvider();
    public final Provider<Flags> delegate;

    public static boolean isEnabled() {
        return ((Flags) INSTANCE.get()).isEnabled();
    }

    public static boolean isV2Enabled() {
        return ((Flags) INSTANCE.get()).isV2Enabled();
    }

    public FlagProvider() {
        this(Providers.of(new FlagsImpl()));
    }

    public FlagProvider(Provider<Flags> delegate) {
        this.delegate = Providers.ensure(delegate);
    }

    @Override
    public final Object get() {
        return (Flags) this.delegate.get();
    }
}
