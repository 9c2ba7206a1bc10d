/*
 * Helpers for content hashing of byte arrays, null checks, UTF-8 conversion and validation, and
 * merging two messages through a builder. hashByteArray seeds the rolling hash with the array
 * length and never returns 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HashUtil2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        byte[] empty = new byte[0];
        // One zero-length array shared by callers that need an empty byte array.
        EMPTY_BYTES = empty;
        ByteBuffer.wrap(empty);
        byte[] bytes = EMPTY_BYTES;
        ArrayChecks.checkRange(bytes, 0, bytes.length, false);
    }

    public static int hashBoolean(boolean b) {
        // The same values Boolean.hashCode returns.
        return b ? 1231 : 1237;
    }

    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are added as signed values, so 0xFF contributes -1. Example: seed 2 with bytes
            // {1,2} gives (2*31+1)*31+2 = 1955.
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int) ((value >>> 32) ^ value);
    }

    public static <T> T requireNonNull(T obj) {
        if (obj != null) {
            return obj;
        }
        // Throwing null raises a NullPointerException with no message.
        throw null;
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    public static boolean isLazyField(ProtoMessage message) {
        if (message instanceof AbstractCloneable) {
            AbstractCloneable cloneable = (AbstractCloneable) message;
        }
        // Returns false for every message, AbstractCloneable ones included.
        return false;
    }

    public static Object mergeFrom(Object message, Object other) {
        // Both arguments must be ProtoMessage or a ClassCastException follows; the result is a new
        // message built from message's builder with other merged in.
        return ((ProtoMessage) message).toBuilder().mergeFrom((ProtoMessage) other).build();
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValid(bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static int hashByteArray(byte[] bytes) {
        int hash = hashBytes(bytes.length, bytes, 0, bytes.length);
        // A zero hash becomes 1; for an empty array the seed is 0 and no bytes are added, so the
        // result is 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }
}
