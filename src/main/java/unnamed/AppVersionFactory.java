/*
 * Returns a new KotlinVersion of 1.4.31 on every call.
 */
package unnamed;

public final class AppVersionFactory {
    public static final kotlin.KotlinVersion createVersion() {
        return new kotlin.KotlinVersion(1, 4, 31);
    }
}
