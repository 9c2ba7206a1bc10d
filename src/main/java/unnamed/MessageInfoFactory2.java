/*
 * A single shared instance that reports message info for ProtoConstants subclasses. isSupported
 * checks whether the class is assignable to ProtoConstants. messageInfoFor gets that type's
 * default instance, invokes its MESSAGE_INFO method and casts the result to ItemStatus. Any
 * failure in that chain is rethrown as a RuntimeException naming the class, and unsupported types
 * throw IllegalArgumentException.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoFactoryContract {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

    public static MessageInfoFactory2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return ProtoConstants.class.isAssignableFrom(messageType);
    }

    @Override
    public final ItemStatus messageInfoFor(Class<?> messageType) {
        if (ProtoConstants.class.isAssignableFrom(messageType)) {
            try {
                return (ItemStatus) ProtoConstants.defaultInstanceOf(messageType.asSubclass(ProtoConstants.class)).invokeMethod(ProtoConstants.Syntax.MESSAGE_INFO, null, null);
            } catch (Exception e) {
                String name = messageType.getName();
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name2 = messageType.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }
}
