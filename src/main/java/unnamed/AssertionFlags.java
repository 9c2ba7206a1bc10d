/*
 * Reads once, at class initialization, whether assertions are enabled for this class.
 */
package unnamed;

public final class AssertionFlags {
    public static final boolean assertionsEnabled = AssertionFlags.class.desiredAssertionStatus();
}
