/*
 * UTF-8 helpers that pick one processor when the class loads: an Unsafe-based one when Unsafe and
 * unaligned access are available, and a portable codec otherwise. Validation and encoding go
 * through that processor. encodedLength computes byte counts locally, and the pack methods fold
 * the bytes of a partial sequence into one int state, where -1 means malformed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Utf8Utils {
    public static final Utf8Processor implementation;

    static {
        implementation = ((UnsafeUtil.isAvailable() && UnsafeUtil.isUnalignedAccessSupported()) ? (new UnsafeUtf8Processor()) : (new Utf8Codec()));
    }

    /**
     * Returns -1 for any value above -12 and the value itself otherwise; validateLeadByte behaves
     * the same way.
     */
    public static int asLeadByte(int leadByte) {
        return ((leadByte > -12) ? -1 : leadByte);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return implementation.isValidUtf8(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
        return implementation.isValidUtf8(bytes, index, limit);
    }

    public static int validateLeadByte(int leadByte) {
        return ((leadByte > -12) ? -1 : leadByte);
    }

    /**
     * ASCII chars count as one byte each, chars up to 2047 add one more, and larger chars add two.
     * A valid surrogate pair adds two beyond its two chars, giving four bytes. For example, "aé€"
     * has 3 chars, 'é' adds 1 and '€' adds 2, so the result is 6.
     */
    public static int encodedLength(CharSequence sequence) {
        int extraBytes = 0;
        int utf16Length = sequence.length();
        int index;
        for (index = 0; (index < utf16Length) && (sequence.charAt(index) < 128); ++index) {
        }
        int utf8Length = utf16Length;
        while (true) {
            if (index >= utf16Length) {
                break;
            }

            char current = sequence.charAt(index);
            if (current < 2048) {
                // This parses as (127 - current) >>> 31, which is 1 when current is above 127 and
                // 0 otherwise.
                utf8Length += 127 - current >>> 31;
                ++index;
            } else {
                // Slow path for the remaining characters, including surrogate pairs
                int length = sequence.length();
                for (; index < length; ++index) {
                    char next = sequence.charAt(index);
                    if (next < 2048) {
                        extraBytes += 127 - next >>> 31;
                    } else {
                        extraBytes += 2;
                        // In the surrogate range, a char that does not begin a full pair throws;
                        // otherwise the low half of the pair is skipped.
                        if ((55296 <= next) && (next <= 57343)) {
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new UnpairedSurrogateException(index, length);
                            } else {
                                ++index;
                            }
                        }
                    }
                }
                utf8Length += extraBytes;

                break;
            }
        }

        // A total smaller than the char count means the int wrapped, so the message adds 2^32 to
        // report the real length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException(("UTF-8 length does not fit in int: " + (4294967296L + utf8Length)));
        } else {
            return utf8Length;
        }
    }

    public static int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
        return Utf8Utils.implementation.encodeUtf8(sequence, bytes, offset, length);
    }

    public static void encodeUtf8Buffer(CharSequence sequence, ByteBuffer buffer) {
        Utf8Processor processor = Utf8Utils.implementation;
        // For a heap buffer, the encoder writes into the backing array starting at arrayOffset
        // plus position, and its returned end index minus arrayOffset becomes the new position.
        // Calling position through Buffer binds the call to Buffer.position(int).
        if (buffer.hasArray()) {
            int arrayOffset = buffer.arrayOffset();
            Buffer.class.cast(buffer)
                    .position(Utf8Utils.encodeUtf8(sequence, buffer.array(), arrayOffset + buffer.position(), buffer.remaining()) - arrayOffset);
        } else if (buffer.isDirect()) {
            processor.encodeUtf8Direct(sequence, buffer);
        } else {
            Utf8Processor.encodeUtf8ToBuffer(sequence, buffer);
        }
    }

    // Packs the bytes of an incomplete sequence into a single int, or -1 if malformed
    public static int incompleteState(byte[] bytes, int index, int limit) {
        // index must be at least 1 because the lead byte is bytes[index - 1]. limit - index counts
        // the bytes that follow, and more than two throws AssertionError.
        int state;
        byte leadByte = bytes[index - 1];
        switch (limit - index) {
            case 0: {
                state = Utf8Utils.validateLeadByte(leadByte);
                break;
            }
            case 1: {
                state = Utf8Utils.packTwoBytes(((int) leadByte), ((int) bytes[index]));
                break;
            }
            case 2: {
                state = Utf8Utils.packThreeBytes(((int) leadByte), ((int) bytes[index]), ((int) bytes[index + 1]));
                break;
            }
            default: {
                throw new AssertionError();
            }
        }

        return state;
    }

    /**
     * Performs the same computation as incompleteState.
     */
    public static int incompleteStateAt(byte[] bytes, int index, int limit) {
        int state;
        byte leadByte = bytes[index - 1];
        switch (limit - index) {
            case 0: {
                state = Utf8Utils.validateLeadByte(leadByte);
                break;
            }
            case 1: {
                state = Utf8Utils.packTwoBytes(((int) leadByte), ((int) bytes[index]));
                break;
            }
            case 2: {
                state = Utf8Utils.packThreeBytes(((int) leadByte), ((int) bytes[index]), ((int) bytes[index + 1]));
                break;
            }
            default: {
                throw new AssertionError();
            }
        }

        return state;
    }

    /**
     * Returns -1 unless byte1 is at most -12 and both later bytes are at most -65; the checked
     * variants compute the same result.
     */
    public static int packThreeBytes(int byte1, int byte2, int byte3) {
        return ((byte1 <= -12) && (byte2 <= -65) && (byte3 <= -65) ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1);
    }

    public static int packThreeBytesChecked(int byte1, int byte2, int byte3) {
        int state = (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);

        return state;
    }

    /**
     * Shift binds tighter than xor, so this is byte1 ^ (byte2 << 8). For example, -30 and -100
     * pass both bounds and pack to 25570.
     */
    public static int packTwoBytes(int byte1, int byte2) {
        return ((byte1 <= -12) && (byte2 <= -65) ? byte1 ^ byte2 << 8 : -1);
    }

    public static int packTwoBytesChecked(int byte1, int byte2) {
        int state = (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);

        return state;
    }
}
