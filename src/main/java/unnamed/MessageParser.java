/*
 * Parses a message from bytes or a coded stream with an extension registry, signalling bad input
 * with InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFromBytes(ByteInput bytes, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromStream(CodedInputStream2 input, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

}
