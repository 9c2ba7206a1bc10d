/*
 * Implements fx5 without declaring any members of its own.
 */
package unnamed;

public final class NoOpListener implements fx5 {
}
