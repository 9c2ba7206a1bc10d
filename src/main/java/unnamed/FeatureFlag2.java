/*
 * Holds one static mutable enabled flag, false until set, read through INSTANCE.
 */
package unnamed;

public final class FeatureFlag2 {
    public static final FeatureFlag2 INSTANCE = new FeatureFlag2();

    public static boolean enabled;

    public final boolean getEnabled() {
        return enabled;
    }
}
