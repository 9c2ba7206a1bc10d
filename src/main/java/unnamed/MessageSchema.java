/*
 * Abstract set of operations on one message type: hashing, sizing, immutability, merging,
 * building, copying fields, and reading or writing through a Writer2. The class holds no state.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema<T, B> {
    public abstract int getHashCode(T t);

    public abstract int getSerializedSize(T t);

    public abstract void makeImmutable(Object obj);

    public abstract void mergeFrom(T t, Writer2 writer) throws IOException;

    public abstract T merge(T t, T t2);

    public abstract T newBuilder(Object obj);

    public abstract void setFieldsOf(Object obj, T t);

    public abstract void writeTo(T t, Writer2 writer) throws IOException;
}
