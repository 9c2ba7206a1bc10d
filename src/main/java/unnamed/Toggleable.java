/*
 * Exposes whether something is enabled and its current MessageType state.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();

    MessageType getState();
}
