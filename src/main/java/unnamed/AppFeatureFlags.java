/*
 * Static boolean checks that each fetch the current object from INSTANCE's provider and return the
 * result of one fixed method on it.
 */
package unnamed;

public final class AppFeatureFlags implements n56 {
    /**
     * Not final, so the static checks read whatever instance this field holds at call time.
     */
    public static AppFeatureFlags INSTANCE = new AppFeatureFlags();
    public final n56<zb6> provider;

    public AppFeatureFlags() {
        this(r56.b(new cc6()));
    }

    public AppFeatureFlags(n56<zb6> provider) {
        // The given provider is passed through r56.a, and zza reads from the result.
        this.provider = r56.a(provider);
    }

    @Override
    public final Object zza() {
        return (zb6) this.provider.zza();
    }

    public static boolean isFeatureAEnabled() {
        return ((zb6) INSTANCE.zza()).zza();
    }

    public static boolean isFeatureBEnabled() {
        return ((zb6) INSTANCE.zza()).v();
    }

    public static boolean isFeatureCEnabled() {
        return ((zb6) INSTANCE.zza()).zzc();
    }

    public static boolean isFeatureDEnabled() {
        return ((zb6) INSTANCE.zza()).w();
    }

    public static boolean isFeatureEEnabled() {
        return ((zb6) INSTANCE.zza()).x();
    }

    public static boolean isFeatureFEnabled() {
        return ((zb6) INSTANCE.zza()).a();
    }

    public static boolean isFeatureGEnabled() {
        return ((zb6) INSTANCE.zza()).b();
    }
}
