/*
 * Scans an SEI NAL unit payload by payload and forwards qualifying closed-caption byte triples to
 * each TrackOutput as one sample at the given time. Each payload header gives a type and length
 * via readExtendedSize; only type 4 payloads of at least 8 bytes with the expected country,
 * provider and user-data codes are handed to consumeCcData. After every payload the buffer is
 * moved to where that payload ends, so reads inside a payload never decide where the next one
 * starts.
 */
package unnamed;

public final class CeaUtil {

    public static final int USER_IDENTIFIER_GA94;

    static {
        USER_IDENTIFIER_GA94 = ArrayUtil.getIntegerCodeForString("GA94");
    }

    public static void consumeSeiMessages(long timeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        int nalUnitTrailingByte;
        // Requires more than one byte, so a lone trailing byte left after the last payload ends
        // the loop.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readExtendedSize(seiBuffer);
            int payloadLength = readExtendedSize(seiBuffer);
            int nextPosition = payloadLength + seiBuffer.getPosition();
            // A size of -1 means the buffer ran out mid-size; either way the rest of the unit is
            // skipped by jumping to the limit.
            if (payloadLength == -1 || payloadLength > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit();
            } else if (payloadType == 4 && payloadLength >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                // Provider 49 carries a four-byte identifier that must equal USER_IDENTIFIER_GA94;
                // provider 47 carries none but has one extra byte after the type code, skipped
                // below.
                if (providerCode == 49) {
                    nalUnitTrailingByte = seiBuffer.readInt();
                } else {
                    nalUnitTrailingByte = 0;
                }
                boolean userDataTypeCode = false;
                int userDataTypeCode2 = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean isValid = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode2 == 3;
                if (providerCode == 49) {
                    if (nalUnitTrailingByte == USER_IDENTIFIER_GA94) {
                        userDataTypeCode = true;
                    }
                    isValid &= userDataTypeCode;
                }
                if (isValid) {
                    consumeCcData(timeUs, seiBuffer, outputs);
                }
            }
            // Resets to the payload end even after consumeCcData moved the position, keeping the
            // scan aligned on the next payload header.
            seiBuffer.setPosition(nextPosition);
        }
    }

    /**
     * Bit 64 of the first byte gates processing and its low five bits give the triple count: 0x45
     * means 5 triples, so 15 bytes. The position is reset for each output so every track receives
     * the same bytes.
     */
    public static void consumeCcData(long timeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        int ccCount = seiBuffer.readUnsignedByte();
        if ((ccCount & 64) != 0) {
            seiBuffer.skipBytes(1);
            int sampleLength = (ccCount & 31) * 3;
            int sampleBaseOffset = seiBuffer.getPosition();
            for (TrackOutput output : outputs) {
                seiBuffer.setPosition(sampleBaseOffset);
                output.sampleData(seiBuffer, sampleLength);
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /**
     * Adds bytes while they equal 255 and stops after the first other byte: 255 then 10 gives 265.
     * Returns -1 if the buffer ends before such a byte.
     */
    public static int readExtendedSize(ParsableByteArray seiBuffer) {
        int value = 0;
        while (seiBuffer.bytesLeft() != 0) {
            int nextByte = seiBuffer.readUnsignedByte();
            value += nextByte;
            if (nextByte != 255) {
                return value;
            }
        }
        return -1;
    }
}
