/*
 * Checks byte slices for well-formed UTF-8 and encodes character sequences as UTF-8.
 * partialIsValidUtf8 can be fed a long input in pieces: a sequence cut off at the end of one slice
 * is returned as a nonzero state and finished at the start of the next call. encodeUtf8 writes
 * into a byte range and returns the index after the last byte written, throwing
 * UnpairedSurrogateException for a lone surrogate and ArrayIndexOutOfBoundsException when the
 * range is too small. ByteBuffer output is delegated to Utf8Processor.encodeUtf8ToBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * UTF-8 validation and encoding on byte arrays.
 */
public final class Utf8Codec extends Utf8Processor {

    /**
     * Returns 0 when the slice is complete and well-formed, -1 when it is malformed,
     * and otherwise a state describing an incomplete trailing sequence.
     */
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            // A previous slice ended inside a multi-byte sequence. Its bytes are packed in state
            // (the lead byte, then the second and third when present), and the rest of the
            // sequence comes first in this slice.
            if (index >= limit) {
                // An empty slice cannot complete the sequence, so the carried state is passed back
                // unchanged.
                return state;
            }
            int byte1 = (byte) state;
            // Bytes are signed here: -62 is 0xC2, -65 is 0xBF (the largest continuation byte), -32
            // is 0xE0 and -16 is 0xF0.
            if (byte1 < -32) {
                // Two-byte form.
                if (byte1 < -62 || bytes[index++] > -65) {
                    // Fails when the lead is below 0xC2 (an overlong 0xC0 or 0xC1, or a
                    // continuation byte) or when the next byte is not a continuation byte.
                    return -1;
                }
            } else if (byte1 < -16) {
                // Three-byte form; a second byte of zero means state holds only the lead byte.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        // The slice ended right after the second byte, so the lead and second
                        // bytes are packed together as the new state.
                        return Utf8Utils.packTwoBytes(byte1, byte2);
                    }
                }
                // After 0xE0 the second byte must be at least 0xA0 to reject overlong forms, and
                // after 0xED it must be below 0xA0 to reject UTF-16 surrogate code points.
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                        || bytes[index++] > -65) {
                    return -1;
                }
            } else {
                // Four-byte form; the malformed state -1 lands here and fails the range check.
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.packTwoBytes(byte1, byte2);
                    }
                } else {
                    // The state already holds both the second and third bytes, so only the fourth
                    // byte is read from this slice.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.packThreeBytes(byte1, byte2, byte3);
                    }
                }
                // Accepts only lead and second bytes giving a code point from U+10000 to U+10FFFF.
                // Lead 0xF0 (-16) shifts to 0; second 0x90 (-112) plus 112 is 0, so 0 >> 30 is 0
                // and passes, while second 0x80 (-128) gives -16 >> 30 = -1 and fails as overlong.
                // Lead 0xF4 (-12) shifts to 2^30; second 0x90 gives 2^30 >> 30 = 1 and fails as
                // above U+10FFFF.
                if (byte2 > -65 || ((byte1 << 28) + (byte2 + 112) >> 30) != 0 || byte3 > -65
                        || bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        // Skip past ASCII.
        for (; index < limit && bytes[index] >= 0; index++) {}
        // Every remaining byte was ASCII, so the slice is complete and valid.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (byte1 < 0) {
                if (byte1 < -32) {
                    // Two-byte form.
                    if (next >= limit) {
                        // A two-byte lead as the last byte becomes the state; its value lies
                        // between -128 and -33, so it is never 0 or -1, and a continuation byte in
                        // this spot is caught by the byte1 < -62 test in the next call.
                        return byte1;
                    }
                    // Only leads from 0xC2 to 0xDF continue; index already points past the second
                    // byte, so the loop resumes there only when that byte is a continuation byte.
                    if (byte1 >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (byte1 < -16) {
                    // Three-byte form; rejects overlong forms and UTF-16 surrogates.
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain for this sequence, so
                        // Utf8Util.incompleteState turns the remaining bytes into the state for
                        // the next slice.
                        return Utf8Util.incompleteState(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte byte2 = bytes[next];
                    if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Four-byte form.
                if (next >= limit - 2) {
                    return Utf8Util.incompleteState(bytes, next, limit);
                }
                int third = next + 1;
                int byte2 = bytes[next];
                if (byte2 > -65) {
                    return -1;
                }
                byte2 += 112;
                // Same range test as in the carried-state branch, with 112 already added to byte2.
                if ((byte1 << 28) + byte2 >> 30 != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                // next now points past the fourth byte, so the assignment after this block skips
                // the whole sequence.
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            // For an ASCII byte next is index + 1, a one-byte step.
            index = next;
        }
        return 0;
    }

    @Override
    public final int encodeUtf8(
        CharSequence in,
        byte[] out,
        int outIndex,
        int outLength) {
        int strInPos = 0;
        int strInLen = in.length();
        // outLimit is the exclusive end of the writable range in out.
        int outLimit = outIndex + outLength;

        for (; strInPos < strInLen; strInPos++) {
            // In this loop every character so far took exactly one byte, so the output position is
            // outIndex plus the input position.
            final int currentChar = strInPos + outIndex;
            if (currentChar >= outLimit) break;
            final char c = in.charAt(strInPos);
            if (c < 0x80) {
                out[currentChar] = (byte) c;
            } else {
                break;
            }
        }

        if (strInPos == strInLen) {
            // All input was ASCII and fitted: "abc" written from outIndex 5 returns 8.
            return outIndex + strInLen;
        }

        // Resumes after the ASCII prefix already written; any remaining characters, including
        // ASCII ones that did not fit, are handled below.
        outIndex += strInPos;
        for (; strInPos < strInLen; strInPos++) {
            final char c = in.charAt(strInPos);
            if (c < 0x80 && outIndex < outLimit) {
                out[outIndex++] = (byte) c;
            } else if (c < 0x800 && (outIndex <= outLimit - 2)) { // 11 bits, two UTF-8 bytes
                // (0xF << 6) is 0x3C0, and the cast keeps its low byte 0xC0, the two-byte lead
                // marker. Example: 'é' (0xE9) becomes 0xC3 then 0xA9.
                out[outIndex++] = (byte) ((0xF << 6) | (c >>> 6));
                out[outIndex++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE
                        || Character.MAX_SURROGATE < c)
                       && (outIndex <= outLimit - 3)) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[outIndex++] = (byte) ((0xF << 5) | (c >>> 12));
                // The lead byte just written is (0xF << 5) | (c >>> 12), whose low byte is 0xE0
                // plus the top four bits; these two lines add the middle and low six bits.
                out[outIndex++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[outIndex++] = (byte) (0x80 | (0x3F & c));
            } else if (outIndex <= (outLimit - 4)) {
                // A surrogate needs a following char to pair with; example: the pair D83D DE00 is
                // U+1F600 and is written as F0 9F 98 80.
                if ((strInPos + 1) != in.length()) {
                    final char low;
                    // The pre-increment consumes the low surrogate, so the loop's own increment
                    // then moves past the whole pair.
                    if (!Character.isSurrogatePair(c, (low = in.charAt(++strInPos)))) {
                        throw new UnpairedSurrogateException((strInPos - 1), strInLen);
                    }

                    int codePoint = Character.toCodePoint(c, low);
                    out[outIndex++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                    out[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                    out[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                    out[outIndex++] = (byte) (0x80 | (0x3F & codePoint));
                    continue;
                }
                throw new UnpairedSurrogateException(strInPos - 1, strInLen);
            } else {
                // With the range too small, an unpaired surrogate is reported in preference to the
                // lack of space.
                if ((Character.MIN_SURROGATE <= c)
                    && (c <= Character.MAX_SURROGATE)) {
                    if (((strInPos + 1) == in.length())
                        || !Character.isSurrogatePair(c, in.charAt(strInPos + 1))) {
                        throw new UnpairedSurrogateException(strInPos, strInLen);
                    }
                }

                // Reached when the character's encoding does not fit in the remaining range; the
                // message carries the character and the output index.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIndex);
            }
        }
        return outIndex;
    }

    @Override
    public final void encodeUtf8Direct(CharSequence in, ByteBuffer out) {
        Utf8Processor.encodeUtf8ToBuffer(in, out);
    }
}
