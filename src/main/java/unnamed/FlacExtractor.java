/*
 * Reads FLAC audio carried in Ogg packets for the generic StreamReader. readHeaders walks the
 * header packets in order: the first builds FlacStreamInfo and the track Format, a later
 * seek-table packet fills a FlacSeekTable, and the first audio packet ends the header phase and
 * fixes the byte offset that seek entries are relative to. preparePayload then reports each audio
 * packet's sample count from its block-size bits, and the inner FlacSeekTable answers seek
 * requests using the same stream info. reset(true) drops both, so the next headers rebuild them.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlacExtractor extends StreamReader {
    public FlacSeekTable seekTable;
    public FlacStreamInfo streamInfo;

    /**
     * Acts as both the Ogg seeker and the SeekMap; its offsets are usable only after
     * setFirstFrameOffset has run.
     */
    public class FlacSeekTable implements OggSeeker, SeekMap {
        public long firstFrameOffset;
        public long pendingSeekPosition;
        public long[] seekOffsets;
        public long[] seekSampleNumbers;

        public FlacSeekTable() {
            this.firstFrameOffset = -1;
            this.pendingSeekPosition = -1;
        }

        @Override
        public long read(ExtractorInput input) throws IOException, InterruptedException {
            // A pending seek is returned once and then cleared; -(l + 2) turns even a target of 0
            // into -2, apart from the -1 returned when nothing is pending.
            long l = this.pendingSeekPosition;
            if (l >= 0) {
                this.pendingSeekPosition = -1;
                return -(l + 2);
            }
            return -1;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekMap createSeekMap() {
            return this;
        }

        @Override
        public long startSeek(long timeUs) {
            long granule = FlacExtractor.this.convertTimeToGranule(timeUs);
            long[] sampleNumbers = this.seekSampleNumbers;
            // Stores the sample number of the entry chosen by binarySearchFloor as the pending
            // seek that read then returns.
            this.pendingSeekPosition = sampleNumbers[ArrayUtil.binarySearchFloor(sampleNumbers, granule, true, true)];
            return granule;
        }

        public void parseSeekTable(ParsableByteArray parsableByteArray) {
            // Skips the first byte, then reads a 24-bit length; a length of 54 gives 3 entries,
            // each an 8-byte sample number, an 8-byte offset and 2 skipped bytes.
            parsableByteArray.skipBytes(1);
            // each seek point takes 18 bytes
            int count = parsableByteArray.readUnsignedInt24() / 18;
            this.seekSampleNumbers = new long[count];
            this.seekOffsets = new long[count];
            for (int i = 0; i < count; i++) {
                this.seekSampleNumbers[i] = parsableByteArray.readLong();
                this.seekOffsets[i] = parsableByteArray.readLong();
                parsableByteArray.skipBytes(2);
            }
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            long granule = FlacExtractor.this.convertTimeToGranule(timeUs);
            long[] sampleNumbers = this.seekSampleNumbers;
            int index = ArrayUtil.binarySearchFloor(sampleNumbers, granule, true, true);
            long seekTimeUs = FlacExtractor.this.convertGranuleToTime(sampleNumbers[index]);
            SeekPoint seekPoint = new SeekPoint(seekTimeUs, this.firstFrameOffset + this.seekOffsets[index]);
            // When the chosen entry lies before the requested time and is not the last, the
            // following entry is offered too, giving the caller points on both sides.
            if (seekTimeUs < timeUs) {
                long[] nextSampleNumbers = this.seekSampleNumbers;
                if (index != nextSampleNumbers.length - 1) {
                    int nextIndex = index + 1;
                    return new SeekPoints(seekPoint, new SeekPoint(FlacExtractor.this.convertGranuleToTime(nextSampleNumbers[nextIndex]), this.firstFrameOffset + this.seekOffsets[nextIndex]));
                }
            }
            return new SeekPoints(seekPoint);
        }

        @Override
        public long getDurationUs() {
            return FlacExtractor.this.streamInfo.durationUs();
        }

        public void setFirstFrameOffset(long firstFrameOffset) {
            this.firstFrameOffset = firstFrameOffset;
        }
    }

    public static boolean isSyncCode(byte[] data) {
        // Only the first byte is tested, against 0xFF.
        return data[0] == (byte) -1;
    }

    public final int readBlockSize(ParsableByteArray parsableByteArray) {
        // The high nibble of byte 2 picks the block size: code 1 gives 192, codes 2 to 5 give 576
        // << (code - 2) (code 3 gives 1152), codes 8 to 15 give 256 << (code - 8) (code 10 gives
        // 1024), and code 0 gives -1.
        int blockSizeCode = (parsableByteArray.data[2] & 255) >> 4;
        switch (blockSizeCode) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeCode - 2);
            case 6:
            case 7:
                // Codes 6 and 7 read the size later in the header: after 4 bytes and a UTF-8-style
                // coded number comes an 8-bit or 16-bit value one less than the size, so a 16-bit
                // 4095 means 4096; the position is then reset to 0.
                parsableByteArray.skipBytes(4);
                parsableByteArray.readUtf8EncodedLong();
                int value = blockSizeCode == 6 ? parsableByteArray.readUnsignedByte() : parsableByteArray.readUnsignedShort();
                parsableByteArray.setPosition(0);
                return value + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeCode - 8);
            default:
                return -1;
        }
    }

    // packet type 0x7F followed by the "FLaC" marker
    public static boolean isFlacHeader(ParsableByteArray data) {
        return data.bytesLeft() >= 5 && data.readUnsignedByte() == 127 && data.readUnsignedInt() == 1179402563;
    }

    @Override
    public long preparePayload(ParsableByteArray parsableByteArray) {
        byte[] data = parsableByteArray.data;
        // Packets not starting with the sync byte report -1 instead of a sample count.
        return !isSyncCode(data) ? -1 : (long) readBlockSize(parsableByteArray);
    }

    @Override
    public boolean readHeaders(ParsableByteArray parsableByteArray, long position, StreamReader.SetupData setupData) throws IOException, InterruptedException {
        byte[] data = parsableByteArray.data;
        FlacStreamInfo info;
        if (this.streamInfo == null) {
            // The first header packet gives the stream info, read from offset 17, and its bytes
            // from offset 9 to the limit become the codec initialization data; index 4 of that
            // copy is set to -128, leaving only its top bit set.
            this.streamInfo = new FlacStreamInfo(data, 17);
            byte[] copyOfRange = Arrays.copyOfRange(data, 9, parsableByteArray.limit());
            copyOfRange[4] = Byte.MIN_VALUE;
            List singletonList = Collections.singletonList(copyOfRange);
            info = this.streamInfo;
            int bitRate = info.bitRate();
            info = this.streamInfo;
            setupData.format = Format.createAudioSampleFormat(null, "audio/flac", null, -1, bitRate, info.channels, this.streamInfo.sampleRate, singletonList, null, 0, null);
        } else if ((data[0] & Byte.MAX_VALUE) == (byte) 3) {
            this.seekTable = new FlacSeekTable();
            this.seekTable.parseSeekTable(parsableByteArray);
        } else if (isSyncCode(data)) {
            FlacSeekTable flacSeekTable = this.seekTable;
            if (flacSeekTable != null) {
                // The first audio packet's position becomes the base for every seek offset, and
                // returning false ends header reading.
                flacSeekTable.setFirstFrameOffset(position);
                setupData.oggSeeker = this.seekTable;
            }
            return false;
        }
        // Any other packet is passed over and header reading continues.
        return true;
    }

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        // Only a full reset discards the stream info and seek table; otherwise both are kept.
        if (headerData) {
            this.streamInfo = null;
            this.seekTable = null;
        }
    }
}
