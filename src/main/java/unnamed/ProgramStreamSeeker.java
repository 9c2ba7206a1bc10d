/*
 * Seeks in an MPEG program stream by binary search over byte positions, using pack-header clock
 * references as timestamps. The reader peeks a window at the current position, scans it for pack
 * start codes, and adjusts each clock reference. It then tells the base seeker whether the target
 * lies before, inside or after the window. skipPackHeader jumps over headers and PES packets so
 * the scan resumes near the next pack.
 */
package unnamed;

import java.io.IOException;

public final class ProgramStreamSeeker extends BinarySearchSeeker {

    public static final class ProgramStreamReader implements BinarySearchSeeker.TimestampSeeker {
        public final ParsableByteArray buffer;
        public final TimestampAdjuster timestampAdjuster;

        public ProgramStreamReader(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ParsableByteArray(20000);
        }

        @Override
        public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestampUs, BinarySearchSeeker.OutputFrameHolder outputFrameHolder) throws IOException, InterruptedException {
            long initialPosition = input.getPosition();
            // Peeks at most 20000 bytes, fewer near the end; at position 990000 of a 1000000-byte
            // input only 10000 bytes are read. Buffer offsets are later added to initialPosition.
            int searchByteCount = (int) Math.min(20000L, input.getLength() - input.getPosition());
            this.buffer.reset(searchByteCount);
            input.peekFully(this.buffer.data, 0, searchByteCount);
            return findTargetPosition(this.buffer, targetTimestampUs, initialPosition);
        }

        /**
         * Whenever data runs out partway through a structure, the position jumps to the limit,
         * which ends the caller's scan loop.
         */
        public static void skipPackHeader(ParsableByteArray buffer2) {
            int limit = buffer2.limit();
            if (buffer2.bytesLeft() < 10) {
                buffer2.setPosition(limit);
                return;
            }
            buffer2.skipBytes(9);
            // The low three bits give the stuffing length, 0 to 7 bytes.
            int stuffingLen = buffer2.readUnsignedByte() & 7;
            if (buffer2.bytesLeft() < stuffingLen) {
                buffer2.setPosition(limit);
                return;
            }
            buffer2.skipBytes(stuffingLen);
            if (buffer2.bytesLeft() < 4) {
                buffer2.setPosition(limit);
                return;
            }
            // 443 (0x1BB): system header start code
            if (ProgramStreamSeeker.readInt(buffer2.data, buffer2.getPosition()) == 443) {
                buffer2.skipBytes(4);
                int systemHeaderLength = buffer2.readUnsignedShort();
                if (buffer2.bytesLeft() < systemHeaderLength) {
                    buffer2.setPosition(limit);
                    return;
                }
                buffer2.skipBytes(systemHeaderLength);
            }
            // Skip PES packets until the next pack header or program end code
            while (buffer2.bytesLeft() >= 4) {
                int startCode = ProgramStreamSeeker.readInt(buffer2.data, buffer2.getPosition());
                // Stops at a pack start code, the program end code, or any word lacking the 00 00
                // 01 prefix, leaving the position on that word.
                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                    return;
                }
                buffer2.skipBytes(4);
                if (buffer2.bytesLeft() < 2) {
                    buffer2.setPosition(limit);
                    return;
                }
                // Skips the PES payload by its two-byte length, clamped to the limit so a packet
                // cut off by the window ends the loop.
                buffer2.setPosition(Math.min(buffer2.limit(), buffer2.readUnsignedShort() + buffer2.getPosition()));
            }
        }

        public final BinarySearchSeeker.TimestampSearchResult findTargetPosition(ParsableByteArray searchBuffer, long targetTimestampUs, long currentInputPosition) {
            int afterPackHeaderOffset = -1;
            // -9223372036854775807 marks an unset timestamp, both for readScr's result and for the
            // candidate.
            long candidateFoundSampleTimestampUs = -9223372036854775807L;
            int packHeaderStartOffset = -1;
            while (searchBuffer.bytesLeft() >= 4) {
                // 442 (0x1BA): pack start code
                if (ProgramStreamSeeker.readInt(searchBuffer.data, searchBuffer.getPosition()) != 442) {
                    searchBuffer.skipBytes(1);
                } else {
                    searchBuffer.skipBytes(4);
                    long timestampUs = ProgramStreamExtractor.readScr(searchBuffer);
                    if (timestampUs != -9223372036854775807L) {
                        long timestampUs2 = this.timestampAdjuster.adjustTsTimestamp(timestampUs);
                        // Example with target 5000000: a pack at 4850000 is not within 100000
                        // below the target, so it becomes the candidate. A next pack at 5020000
                        // overshoots, so the candidate's recorded position is returned. Had the
                        // first pack overshot, the whole window lies past the target.
                        if (timestampUs2 > targetTimestampUs) {
                            if (candidateFoundSampleTimestampUs == -9223372036854775807L) {
                                return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestampUs2, currentInputPosition);
                            }
                            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(currentInputPosition + ((long) packHeaderStartOffset));
                        } else if (100000 + timestampUs2 > targetTimestampUs) {
                            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(currentInputPosition + ((long) searchBuffer.getPosition()));
                        } else {
                            packHeaderStartOffset = searchBuffer.getPosition();
                            candidateFoundSampleTimestampUs = timestampUs2;
                        }
                    }
                    skipPackHeader(searchBuffer);
                    afterPackHeaderOffset = searchBuffer.getPosition();
                }
            }
            // If only earlier packs were seen, the target lies past the window, so the result
            // reports the last candidate's timestamp and the position after the last skipped pack;
            // with no packs seen it reports no timestamp.
            return candidateFoundSampleTimestampUs != -9223372036854775807L ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(candidateFoundSampleTimestampUs, currentInputPosition + ((long) afterPackHeaderOffset)) : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }

    public ProgramStreamSeeker(TimestampAdjuster timestampAdjuster, long durationUs, long inputLength) {
        super(new BinarySearchSeeker.DefaultSeekTimestampConverter(), new ProgramStreamReader(timestampAdjuster), durationUs, 0, 1 + durationUs, 0, inputLength, 188, 1000);
    }

    public static int readInt(byte[] data, int offset) {
        return readIntBigEndian(data, offset);
    }

    public static int readIntBigEndian(byte[] data, int offset) {
        // Big-endian: the bytes 00 00 01 BA yield 442. Callers check that four bytes remain.
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }
}
