/*
 * Creates the schema object for a generated protobuf message class. Message metadata comes from a
 * MessageInfoFactory3, by default a composite of the built-in factory and a descriptor-based one
 * loaded reflectively. getProvider then chooses a message-set or regular schema, and lite or full
 * helpers, from that metadata and the class type.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

public final class ProtobufSchemaFactory implements ServiceLocator {

    public static final MessageInfoFactory3 EMPTY_FACTORY = new EmptyMessageInfoFactory();
    public final MessageInfoFactory3 messageInfoFactory;

    public ProtobufSchemaFactory() {
        this(new CompositeMessageFactory(MessageInfoFactory.getInstance(), getDescriptorFactory()));
    }

    public ProtobufSchemaFactory(MessageInfoFactory3 factory) {
        ProtoChecks.checkNotNull(factory, "messageInfoFactory");
        this.messageInfoFactory = factory;
    }

    public static boolean isProto3(MessageInfo2 messageInfo2) {
        return messageInfo2.getSyntax() == IntPairConstants.firstValue;
    }

    /**
     * The descriptor factory is looked up by class name; any exception, such as that class being
     * absent, falls back to EMPTY_FACTORY, so construction does not fail.
     */
    public static MessageInfoFactory3 getDescriptorFactory() {
        try {
            return (MessageInfoFactory3) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            return EMPTY_FACTORY;
        }
    }

    @Override
    public final <T> ItemHandler<T> getProvider(Class<T> cls) {
        UnknownFieldSchemas.requireGeneratedMessage(cls);
        MessageInfo2 messageInfo = this.messageInfoFactory.messageInfoFor(cls);
        // Message-set wire format gets a message-set schema; classes assignable to zzfc use the
        // lite unknown-field and extension schemas, and others use the full ones.
        if (messageInfo.isMessageSetWireFormat()) {
            if (zzfc.class.isAssignableFrom(cls)) {
                return MessageSetSchemas.create(UnknownFieldSchemas.liteUnknownFields(), ExtensionSchemas.lite(), messageInfo.getDefaultInstance());
            }
            return MessageSetSchemas.create(UnknownFieldSchemas.proto2UnknownFields(), ExtensionSchemas.full(), messageInfo.getDefaultInstance());
        } else if (zzfc.class.isAssignableFrom(cls)) {
            if (isProto3(messageInfo)) {
                return MessageSchemas.create(cls, messageInfo, InstanceSchemas.lite(), FieldMutator.getSafeMutator(), UnknownFieldSchemas.liteUnknownFields(), ExtensionSchemas.lite(), SchemaUtil.getLiteSchema());
            }
            return MessageSchemas.create(cls, messageInfo, InstanceSchemas.lite(), FieldMutator.getSafeMutator(), UnknownFieldSchemas.liteUnknownFields(), null, SchemaUtil.getLiteSchema());
        } else if (isProto3(messageInfo)) {
            return MessageSchemas.create(cls, messageInfo, InstanceSchemas.full(), FieldMutator.getUnsafeMutator(), UnknownFieldSchemas.proto2UnknownFields(), ExtensionSchemas.full(), SchemaUtil.getFullSchema());
        } else {
            return MessageSchemas.create(cls, messageInfo, InstanceSchemas.full(), FieldMutator.getUnsafeMutator(), UnknownFieldSchemas.proto3UnknownFields(), null, SchemaUtil.getFullSchema());
        }
    }
}
