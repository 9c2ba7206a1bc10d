package unnamed;

import java.io.IOException;

/**
 * Abstract operations over a message type T and its builder type B. They create, size and merge
 * messages, set builder and message fields, and hash or discard unknown data. They also write
 * whole messages as group or message fields, or single long and byte fields by field number.
 */
public abstract class MessageSchema2<T, B> {
  public abstract T newMessage(Object message);

  public abstract int getSerializedSize(T message);

  public abstract T mergeMessages(T first, T second);

  public abstract B newBuilder();

  public abstract void setBuilderField(Object builder, B value);

  public abstract void setFieldValue(Object message, T value);

  public abstract int getUnknownHashCode(T message);

  public abstract void discardUnknownFields(Object builder);

  public abstract void writeGroupField(T message, FieldWriter writer) throws IOException;

  public abstract void writeMessageField(T message, FieldWriter writer) throws IOException;

  public abstract void writeLongField(B builder, int number, long value);

  public abstract void writeBytesField(B builder, int number, ByteSequence value);
}
