package unnamed;

import java.io.IOException;

/**
 * Base for a compact message type. Subclasses override writeTo and computeSerializedSize, and the
 * base versions write nothing and report size 0. getSerializedSize recomputes and caches the size,
 * and writeToByteArray serializes into a slice of a caller's array.
 */
public class LiteMessage {

    /**
     * -1 marks a size not yet computed; volatile makes a size cached on one thread visible to
     * others.
     */
    public volatile int cachedSize = -1;

    public static final void writeToByteArray(LiteMessage message, byte[] data, int offset, int length) {
        try {
            CodedOutput output = CodedOutput.newInstance(data, offset, length);
            message.writeTo(output);
            // An IOException from writing or from this space check is rethrown as an unchecked
            // RuntimeException.
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException(
                    "Serializing to a byte array threw an IOException "
                            + "(should never happen).", e);
        }
    }

    public void writeTo(CodedOutput output)
            throws IOException {
        // Do nothing.
    }

    /**
     * Computes the serialized size of this message and caches it in {@link #cachedSize}.
     */
    public final int getSerializedSize() {
        // The assignment stores the fresh size and also returns it, so every call recomputes
        // rather than reading the cache.
        return cachedSize = computeSerializedSize();
    }

    public int computeSerializedSize() {
        return 0;
    }

    public LiteMessage copyInstance() throws CloneNotSupportedException {
        return (LiteMessage) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone delegates to copyInstance so that subclasses can change how copies are made in one
        // place.
        return copyInstance();
    }

    @Override
    public String toString() {
        return MessagePrinter.print(this);
    }

}
