/*
 * Exposes three boolean flags through the static instance. zza() returns the de6 value from a
 * supplier wrapped by r56, and the static methods all read through instance, so replacing that
 * non-final field changes what they report.
 */
package unnamed;

public final class FeatureFlagsProvider implements n56 {
    public static FeatureFlagsProvider instance = new FeatureFlagsProvider();
    public final n56<de6> flagsSupplier;

    public FeatureFlagsProvider() {
        this(r56.b(new ge6()));
    }

    public FeatureFlagsProvider(n56<de6> supplier) {
        this.flagsSupplier = r56.a(supplier);
    }

    public static boolean isFeatureOneEnabled() {
        return ((de6) instance.zza()).zza();
    }

    public static boolean isFeatureTwoEnabled() {
        return ((de6) instance.zza()).v();
    }

    public static boolean isFeatureThreeEnabled() {
        return ((de6) instance.zza()).zzc();
    }

    @Override
    public final Object zza() {
        return this.flagsSupplier.zza();
    }
}
