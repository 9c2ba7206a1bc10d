/*
 * Encodes a run of the message as 6-bit values packed four at a time into three codewords. encode
 * reads characters through the shared EncodingContext, advancing context.pos. After each full
 * group of four it asks the lookahead whether to stay in this mode. It then appends the value 31
 * and hands the leftover values to encodeFinal, which either writes them or rewinds pos, and which
 * always signals a change to mode 0.
 */
package unnamed;

public final class QuantumEncoder implements Encoder2 {
    @Override // unnamed.Encoder2
    public void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            appendEncodedChar(c, buffer);
            context.pos++;
            // The buffer is flushed only when it is full, so after the loop it holds at most three
            // values before the 31 is appended.
            if (buffer.length() >= 4) {
                context.writeCodewords(encodeQuantum(buffer, 0));
                buffer.delete(0, 4);
                int count = EncoderUtils.lookAheadTest(context.getMessage(), context.pos, blockLength());
                // Any lookahead result other than 4 switches to mode 0, with the buffer already
                // empty.
                if (count != blockLength()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }
        buffer.append('\u001f');
        encodeFinal(context, buffer);
    }

    // ' '..'?' are kept as they are, '@'..'^' are shifted down by 64
    public static void appendEncodedChar(char c, StringBuilder sb) {
        if (c >= ' ' && c <= '?') {
            sb.append(c);
            return;
        }
        if (c < '@' || c > '^') {
            EncoderUtils.illegalCharacter(c);
            throw null;
        }
        sb.append((char) (c - 64));
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String encodeQuantum(CharSequence buffer, int startPos) {
        int count = buffer.length() - startPos;
        if (count != 0) {
            char a = count >= 2 ? buffer.charAt(startPos + 1) : 0;
            char b = 0;
            char c = 0;
            if (count >= 3) {
                c = buffer.charAt(startPos + 2);
            }
            if (count >= 4) {
                b = buffer.charAt(startPos + 3);
            }
            int value = (buffer.charAt(startPos) << 18) + (a << 12) + (c << 6) + b;
            char cc = (char) ((value >> 16) & 255);
            char cc2 = (char) ((value >> 8) & 255);
            char cc3 = (char) (value & 255);
            StringBuilder sb = new StringBuilder(3);
            sb.append(cc);
            if (count >= 2) {
                sb.append(cc2);
            }
            if (count >= 3) {
                sb.append(cc3);
            }
            return sb.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    public int blockLength() {
        return 4;
    }

    /**
     * The finally block runs on every path, including the early returns, so the mode change is
     * always signalled.
     */
    public static void encodeFinal(EncodingContext context, CharSequence buffer) {
        try {
            int availableNow = buffer.length();
            if (availableNow != 0) {
                if (availableNow == 1) {
                    context.updateSymbolInfo();
                    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                    int byteNeeded = context.getRemainingCharacters();
                    if (byteNeeded > available) {
                        context.updateSymbolInfoForLength(context.getCodewordCount() + 1);
                        available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                    }
                    // When only the 31 is left and the remaining data fits into at most two free
                    // codewords, nothing is written.
                    if (byteNeeded <= available && available <= 2) {
                        return;
                    }
                }
                if (availableNow <= 4) {
                    int leftoverChars = availableNow - 1;
                    String encodedAll = encodeQuantum(buffer, 0);
                    boolean endOfImage = !context.hasMoreCharacters() && leftoverChars <= 2;
                    if (leftoverChars <= 2) {
                        context.updateSymbolInfoForLength(context.getCodewordCount() + leftoverChars);
                        if (context.getSymbolInfo().getDataCapacity() - context.getCodewordCount() >= 3) {
                            context.updateSymbolInfoForLength(context.getCodewordCount() + encodedAll.length());
                            endOfImage = false;
                        }
                    }
                    if (endOfImage) {
                        context.resetSymbolInfo();
                        // Rewinding pos by the leftover count lets the next mode encode those
                        // characters again instead of writing them here.
                        context.pos -= leftoverChars;
                        return;
                    }
                    context.writeCodewords(encodedAll);
                    return;
                }
                throw new IllegalStateException("Count must not exceed 4");
            }
        } finally {
            context.signalEncoderChange(0);
        }
    }
}
