package unnamed;

public final class MessageEncoder implements Encoder2 {

    public int getHeaderLength() {
        return 5;
    }

    @Override
    public void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\u0000');
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            context.pos++;
            if (EncoderUtils.lookAheadTest(context.getMessage(), context.pos, getHeaderLength()) != getHeaderLength()) {
                context.signalEncoderChange(0);
                break;
            }
        }

        int dataCount = buffer.length() - 1;
        int currentSize = context.getCodewordCount() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = context.getSymbolInfo().getDataCapacity() - currentSize > 0;
        if (context.hasMoreCharacters() || mustPad) {
            // The length prefix takes one codeword up to 249, two above that
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char) ((dataCount / 250) + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        int length = buffer.length();
        for (int i = 0; i < length; i++) {
            context.writeCodeword(encodeChar(buffer.charAt(i), context.getCodewordCount() + 1));
        }
    }

    // Randomises a codeword based on its 1-based position, wrapping above 255
    public static char encodeChar(char c, int i) {
        int j = c + (((i * 149) % 255) + 1);
        if (j <= 255) {
            return (char) j;
        }
        return (char) (j - 256);
    }
}
