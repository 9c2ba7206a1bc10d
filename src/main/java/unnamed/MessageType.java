package unnamed;

/**
 * Base interface for messages that have a parser and a builder.
 */
public interface MessageType extends Toggleable {

  /**
   * Constructs a new builder for a message of the same type as this message.
   */
  MessageBuilder newBuilder();

  /**
   * Get the parser for this type of message.
   */
  MessageParser<? extends MessageType> getParser();

  /**
   * Builder counterpart of MessageType: newBuilder returns one, mergeFrom folds in another
   * message, build produces the result.
   */
  interface MessageBuilder extends Toggleable, Cloneable {

    /**
     * Merge {@code other} into the message being built.
     */
    MessageBuilder mergeFrom(MessageType other);

    /**
     * Constructs the message based on the state of the Builder.
     */
    MessageType build();
  }
}
