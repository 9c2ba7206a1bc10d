/*
 * Generic marker interface with no members; only its type parameter matters.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
