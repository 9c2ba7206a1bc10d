/*
 * Delegates message-info lookup to an array of factories. A type is supported if any factory
 * supports it, and lookup uses the first factory, in array order, that does.
 */
package unnamed;

/**
 * Composes multiple message info factories.
 */
public final class CompositeMessageFactory implements MessageInfoFactory {
  public MessageInfoFactory[] factories;

  public CompositeMessageFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    // Reached when no factory supports the type, including when the array is empty.
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
