/*
 * Exposes the shared Defaults.INSTANCE, typed as DefaultValue, through a static field and getter.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultValue defaultInstance = Defaults.INSTANCE;

    public static final DefaultValue getDefaultInstance() {
        return defaultInstance;
    }
}
