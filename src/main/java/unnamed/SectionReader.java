/*
 * Rebuilds complete sections from transport stream packet payloads and passes each one to a
 * SectionPayloadReader. A 3-byte header gives the section length, and bytes collect in a growable
 * buffer across consume calls until the section is complete. When the syntax bit is set, the CRC
 * is checked and the trailer is stripped. needsResync discards input until a packet that starts a
 * payload, after init, after seek and after a bad CRC or the 0xFF marker.
 */
package unnamed;

public final class SectionReader implements TsPayloadReader {
    public final SectionPayloadReader payloadReader;
    /**
     * This holds the header and body of the current section; bytesRead counts how much of it is
     * filled so far.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(32);
    public int bytesRead;
    public boolean needsResync;
    public int payloadSize;
    public boolean sectionSyntax;

    public SectionReader(SectionPayloadReader sectionPayloadReader) {
        this.payloadReader = sectionPayloadReader;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        this.payloadReader.init(timestampAdjuster, extractorOutput, trackIdGenerator);
        this.needsResync = true;
    }

    @Override
    public void consume(ParsableByteArray parsableByteArray, boolean startOfPayload) {
        int sectionLength = -1;
        if (startOfPayload) {
            // At a payload start, the first byte is a pointer to the first new section: a pointer
            // byte read at position 4 holding 10 gives target position 15.
            sectionLength = parsableByteArray.readUnsignedByte() + parsableByteArray.getPosition();
        }
        if (this.needsResync) {
            // Without a payload start there is no known section boundary, so the packet is
            // dropped.
            if (!startOfPayload) {
                return;
            }
            this.needsResync = false;
            // This jumps past the tail of a section whose beginning was missed.
            parsableByteArray.setPosition(sectionLength);
            this.bytesRead = 0;
        }
        while (parsableByteArray.bytesLeft() > 0) {
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    int tableId = parsableByteArray.readUnsignedByte();
                    // The position steps back one byte so the table id is also copied into the
                    // header below.
                    parsableByteArray.setPosition(parsableByteArray.getPosition() - 1);
                    // 0xFF marks the end of the sections in this packet
                    if (tableId == 255) {
                        this.needsResync = true;
                        return;
                    }
                }
                // The header can span packets, so only the bytes still missing, at most three, are
                // copied.
                int headerBytes = Math.min(parsableByteArray.bytesLeft(), 3 - this.bytesRead);
                parsableByteArray.readBytes(this.buffer.data, this.bytesRead, headerBytes);
                this.bytesRead += headerBytes;
                if (this.bytesRead == 3) {
                    this.buffer.reset(3);
                    this.buffer.skipBytes(1);
                    int secondByte = this.buffer.readUnsignedByte();
                    int thirdByte = this.buffer.readUnsignedByte();
                    boolean hasSyntax = false;
                    if ((secondByte & 128) != 0) {
                        hasSyntax = true;
                    }
                    this.sectionSyntax = hasSyntax;
                    // The length is the low four bits of the second byte and the third byte, plus
                    // the 3 header bytes: 0x0B and 0x20 give 2848 + 3 = 2851, and the largest
                    // possible value is 4098.
                    this.payloadSize = (((secondByte & 15) << 8) | thirdByte) + 3;
                    if (this.buffer.capacity() < this.payloadSize) {
                        ParsableByteArray sectionData = this.buffer;
                        byte[] data = sectionData.data;
                        // The buffer at least doubles, capped at 4098, and the three header bytes
                        // are copied from the old array into the new one.
                        sectionData.reset(Math.min(4098, Math.max(this.payloadSize, data.length * 2)));
                        System.arraycopy(data, 0, this.buffer.data, 0, 3);
                    }
                }
            } else {
                int bodyBytes = Math.min(parsableByteArray.bytesLeft(), this.payloadSize - this.bytesRead);
                parsableByteArray.readBytes(this.buffer.data, this.bytesRead, bodyBytes);
                this.bytesRead += bodyBytes;
                if (this.bytesRead == this.payloadSize) {
                    if (this.sectionSyntax) {
                        // A CRC run with initial value -1 over the section including its four CRC
                        // bytes gives 0 when intact; any other value drops the section and forces
                        // a resync.
                        if (ArrayUtil.crc(this.buffer.data, 0, this.payloadSize, -1) != 0) {
                            this.needsResync = true;
                            return;
                        }
                        // The limit leaves out the 4-byte CRC trailer, so the payload reader sees
                        // only the section body.
                        this.buffer.reset(this.payloadSize - 4);
                    } else {
                        this.buffer.reset(this.payloadSize);
                    }
                    this.payloadReader.consume(this.buffer);
                    // Resetting the count lets another section start in the same packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public void seek() {
        // After a seek, the next bytes cannot be assumed to continue the current section.
        this.needsResync = true;
    }
}
