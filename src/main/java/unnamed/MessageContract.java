/*
 * Declares an empty generic marker interface parameterized by a message type.
 */
package unnamed;

public interface MessageContract<MessageType> {}
