/*
 * Gives three static boolean checks backed by one ReadinessCheck. That object comes from a
 * provider wrapped with Providers.memoize and held by a single static FlagsGate. The default
 * constructor builds that provider around a new DefaultConfigFlags.
 */
package unnamed;

public final class FlagsGate implements Provider3 {
    public final Provider3<ReadinessCheck> flags;
    public static FlagsGate instance = new FlagsGate();

    public FlagsGate() {
        this(Providers.ofInstance(new DefaultConfigFlags()));
    }

    public FlagsGate(Provider3<ReadinessCheck> provider) {
        this.flags = Providers.memoize(provider);
    }

    /**
     * Each static check goes through the shared instance, so all three query the object returned
     * by the same provider.
     */
    public static boolean isEnabled() {
        return ((ReadinessCheck) instance.get()).isAvailable();
    }

    public static boolean isDebugMode() {
        return ((ReadinessCheck) instance.get()).isReady();
    }

    public static boolean isVerbose() {
        return ((ReadinessCheck) instance.get()).isValid();
    }

    @Override
    public final Object get() {
        // The provider is already typed to ReadinessCheck, so this cast cannot fail for values the
        // provider returns.
        Object object = this.flags.get();
        return (ReadinessCheck) object;
    }

}
