package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Processor {
    /**
     * Encodes the characters as UTF-8 into the buffer, starting at its position, and moves the
     * position past the written bytes.
     */
    public static void encodeUtf8ToBuffer(CharSequence sequence, ByteBuffer buffer) {
        // Only absolute put(index, byte) calls are used, so the buffer's position stays at the
        // start until a final position(...) call moves it past the written bytes.
        int length = sequence.length();
        int position = buffer.position();
        int i = 0;
        try {
            // Leading run of ASCII characters, written relative to the start position.
            for (char c; i < length && (c = sequence.charAt(i)) < '\u0080'; i++) {
                buffer.put(position + i, (byte) c);
            }
            if (i == length) {
                ((Buffer) buffer).position(position + i);
                return;
            }
            // From here position is the absolute index of the next byte. Each branch leaves it on
            // its own last byte, and the loop's position++ steps past that byte.
            position += i;
            for (; i < length; i++, position++) {
                char c = sequence.charAt(i);
                if (c < '\u0080') {
                    buffer.put(position, (byte) c);
                } else if (c < '\u0800') {
                    // Two bytes for U+0080..U+07FF. For example, U+00E9 gives 0xC3 0xA9.
                    buffer.put(position++, (byte) (c >>> 6 | 0xc0));
                    buffer.put(position, (byte) (c & 0x3f | 0x80));
                } else if (c < '\ud800' || '\udfff' < c) {
                    // Three bytes for any non-surrogate char from U+0800 upward.
                    buffer.put(position++, (byte) (c >>> 12 | 0xe0));
                    buffer.put(position++, (byte) (c >>> 6 & 0x3f | 0x80));
                    buffer.put(position, (byte) (c & 0x3f | 0x80));
                } else {
                    // A surrogate must be followed by its low half.
                    char low;
                    // ++i consumes the low half, so the loop skips it.
                    if (i + 1 == length || !Character.isSurrogatePair(c, (low = sequence.charAt(++i)))) {
                        throw new UnpairedSurrogateException(i, length);
                    }
                    int codePoint = Character.toCodePoint(c, low);
                    // Four bytes for a supplementary code point. The code point is at most
                    // 0x10FFFF, so codePoint >>> 18 fits under the 0xf0 prefix.
                    buffer.put(position++, (byte) (codePoint >>> 18 | 0xf0));
                    buffer.put(position++, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                    buffer.put(position++, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                    buffer.put(position, (byte) (codePoint & 0x3f | 0x80));
                }
            }
            ((Buffer) buffer).position(position);
        } catch (IndexOutOfBoundsException e) {
            // While still in the ASCII run, position is the start, so i gives the failing offset.
            int badIndex = buffer.position() + Math.max(i, position - buffer.position() + 1);
            throw new ArrayIndexOutOfBoundsException("Failed writing " + sequence.charAt(i) + " at index " + badIndex);
        }
    }

    /**
     * Returns whether the given byte array slice is a well-formed UTF-8 byte sequence.
     */
    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // State 0 means no partial multi-byte sequence is pending at the start.
        return partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    /**
     * Checks {@code bytes[index..limit)} as UTF-8 starting from {@code state}; a result of
     * {@code 0} means the slice is well-formed.
     */
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    /**
     * Encodes the given characters to the target {@link ByteBuffer} using UTF-8.
     */
    public abstract void encodeUtf8Direct(CharSequence in, ByteBuffer out);

    /**
     * Encodes the input character sequence to the output byte array slice.
     */
    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

}
