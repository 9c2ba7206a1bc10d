/*
 * Splits an MPEG-TS elementary stream of LATM-wrapped AAC into frames and hands each audio payload
 * to a TrackOutput. consume runs a byte-level state machine that finds a sync pair, reads a 13-bit
 * frame length and gathers the frame into sampleBuffer, whose array is shared with bitReader.
 * parseMuxElement then reads the frame bit by bit, parsing a StreamMuxConfig when one is present
 * and keeping it for later frames. createTracks must run before any data, since parsing writes
 * formats and samples to trackOutput. packetStarted sets the timestamp that each emitted frame
 * then advances by frameDurationUs.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

public final class AacLatmReader implements ElementaryStreamReader {
    public int audioMuxVersionA;
    public final ParsableBitArray bitReader;
    public int bytesRead;
    public Format format;
    public String formatId;
    public int frameLengthType;
    public long frameDurationUs;
    public int frameSize;
    public boolean hasReadStreamMuxConfig;
    public int headerByte;
    public final String language;
    public boolean otherDataPresent;
    public long otherDataLenBits;
    public int sampleRate;
    public final ParsableByteArray sampleBuffer;
    public int state;
    public long timeUs;
    public int numSubframes;
    public int channelCount;
    public TrackOutput trackOutput;

    public AacLatmReader(String str) {
        this.language = str;
        this.sampleBuffer = new ParsableByteArray(1024);
        // bitReader wraps the very array of sampleBuffer, so bytes copied into bitReader.data in
        // consume are what sampleBuffer later emits in outputPayload.
        this.bitReader = new ParsableBitArray(this.sampleBuffer.data);
    }

    /**
     * Reads a 2-bit count n, then (n + 1) * 8 bits as the value; n = 1 reads a 16-bit value.
     */
    public static long readLatmValue(ParsableBitArray parsableBitArray) {
        return parsableBitArray.readBits((parsableBitArray.readBits(2) + 1) * 8);
    }

    @Override
    public void consume(ParsableByteArray parsableByteArray) throws ParserException {
        while (parsableByteArray.bytesLeft() > 0) {
            int i;
            int min;
            // States: 0 scans for a byte of 86, 1 checks the next byte, 2 reads the low length
            // byte, 3 gathers the frame; input can run out in any state and the next call resumes
            // there.
            switch (this.state) {
                case 0:
                    if (parsableByteArray.readUnsignedByte() == 86) {
                        this.state = 1;
                        break;
                    } else {
                        break;
                    }
                case 1:
                    i = parsableByteArray.readUnsignedByte();
                    // The second byte must have its top three bits set (mask 224); a repeated 86
                    // stays in state 1 because that byte may itself begin the sync, and anything
                    // else restarts the scan.
                    if ((i & 224) == 224) {
                        this.headerByte = i;
                        this.state = 2;
                        break;
                    } else if (i == 86) {
                        break;
                    } else {
                        this.state = 0;
                        break;
                    }
                case 2:
                    // & -225 clears those top three bits, leaving the five high bits of a 13-bit
                    // length; header byte 225 and next byte 16 give (1 << 8) | 16 = 272 bytes, and
                    // a frame can be at most 8191 bytes.
                    i = ((this.headerByte & -225) << 8) | parsableByteArray.readUnsignedByte();
                    this.frameSize = i;
                    // The buffer grows before the copy in state 3, which would otherwise overrun
                    // the array.
                    if (i > this.sampleBuffer.data.length) {
                        ensureBufferCapacity(this.frameSize);
                    }
                    this.bytesRead = 0;
                    this.state = 3;
                    break;
                case 3:
                    // Copies whatever is available, so one frame can span several consume calls,
                    // with bytesRead tracking progress.
                    min = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.bytesRead);
                    parsableByteArray.readBytes(this.bitReader.data, this.bytesRead, min);
                    this.bytesRead += min;
                    if (this.bytesRead != this.frameSize) {
                        break;
                    }
                    // Parsing starts at bit 0 because the sync and length bytes were never copied
                    // into the frame buffer.
                    this.bitReader.setPosition(0);
                    parseMuxElement(this.bitReader);
                    this.state = 0;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void seek() {
        this.state = 0;
        // Clearing the flag makes parseMuxElement drop frames that reuse the previous config until
        // a new one arrives.
        this.hasReadStreamMuxConfig = false;
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        // Track type 1 is requested; formatId is kept for the Format built later in
        // parseStreamMuxConfig.
        this.trackOutput = extractorOutput.track(trackIdGenerator.getTrackId(), 1);
        this.formatId = trackIdGenerator.getFormatId();
    }

    @Override
    public void packetStarted(long j, boolean z) {
        this.timeUs = j;
    }

    public final void ensureBufferCapacity(int i) {
        this.sampleBuffer.reset(i);
        // bitReader is re-wrapped because a larger capacity can give sampleBuffer a new array, and
        // bitReader would otherwise keep writing into the old one.
        this.bitReader.reset(this.sampleBuffer.data);
    }

    public final void parseMuxElement(ParsableBitArray parsableBitArray) throws ParserException {
        // A 0 bit means a fresh StreamMuxConfig follows; a 1 bit reuses the stored one, and with
        // no stored config the frame is skipped.
        if (!parsableBitArray.readBit()) {
            this.hasReadStreamMuxConfig = true;
            parseStreamMuxConfig(parsableBitArray);
        } else if (!this.hasReadStreamMuxConfig) {
            return;
        }
        // Only audioMuxVersionA 0 and numSubframes 0 are accepted; any other value raises
        // ParserException.
        if (this.audioMuxVersionA != 0) {
            throw new ParserException();
        } else if (this.numSubframes != 0) {
            throw new ParserException();
        } else {
            int readPayloadLength = readPayloadLength(parsableBitArray);
            outputPayload(parsableBitArray, readPayloadLength);
            if (this.otherDataPresent) {
                // Skips the trailing other-data bits so the reader ends at the frame's end.
                parsableBitArray.skipBits((int) this.otherDataLenBits);
            }
        }
    }

    public final int parseAudioSpecificConfig(ParsableBitArray parsableBitArray) throws ParserException {
        // The config's bit length is found by comparing bitsLeft before and after parsing.
        int bitsLeft = parsableBitArray.bitsLeft();
        Pair config = CodecSpecificDataUtil.parseAacAudioSpecificConfig(parsableBitArray, true);
        this.sampleRate = ((Integer) config.first).intValue();
        this.channelCount = ((Integer) config.second).intValue();
        return bitsLeft - parsableBitArray.bitsLeft();
    }

    public final void parseFrameLengthType(ParsableBitArray parsableBitArray) {
        this.frameLengthType = parsableBitArray.readBits(3);
        // Each type skips a fixed number of bits; type 2 reaches the default branch and throws
        // IllegalStateException.
        switch (this.frameLengthType) {
            case 0:
                parsableBitArray.skipBits(8);
                return;
            case 1:
                parsableBitArray.skipBits(9);
                return;
            case 3:
            case 4:
            case 5:
                parsableBitArray.skipBits(6);
                return;
            case 6:
            case 7:
                parsableBitArray.skipBits(1);
                return;
            default:
                throw new IllegalStateException();
        }
    }

    public final int readPayloadLength(ParsableBitArray parsableBitArray) throws ParserException {
        // Only frame length type 0 is handled: bytes are summed while each equals 255, so 255 then
        // 10 gives 265.
        if (this.frameLengthType != 0) {
            throw new ParserException();
        }
        int length = 0;
        int value;
        do {
            value = parsableBitArray.readBits(8);
            length += value;
        } while (value == 255);
        return length;
    }

    public final void outputPayload(ParsableBitArray parsableBitArray, int i) {
        int position = parsableBitArray.getPosition();
        // On a byte boundary the buffer is simply pointed at the payload with no copy; otherwise
        // the bits are copied to the front of the same array, whose earlier bytes have already
        // been read.
        if ((position & 7) == 0) {
            this.sampleBuffer.setPosition(position >> 3);
        } else {
            parsableBitArray.readBits(this.sampleBuffer.data, 0, i * 8);
            this.sampleBuffer.setPosition(0);
        }
        this.trackOutput.sampleData(this.sampleBuffer, i);
        // Each frame becomes one sample with flags value 1 at the current timestamp, and timeUs
        // then moves on by frameDurationUs for the next frame.
        this.trackOutput.sampleMetadata(this.timeUs, 1, i, 0, null);
        this.timeUs += this.frameDurationUs;
    }

    public final void parseStreamMuxConfig(ParsableBitArray parsableBitArray) throws ParserException {
        int muxVersionA;
        // audioMuxVersion 1 adds a second version bit, which must be 0, and a leading LATM value
        // that is read and discarded.
        int audioMuxVersion = parsableBitArray.readBits(1);
        if (audioMuxVersion == 1) {
            muxVersionA = parsableBitArray.readBits(1);
        } else {
            muxVersionA = 0;
        }
        this.audioMuxVersionA = muxVersionA;
        if (this.audioMuxVersionA != 0) {
            throw new ParserException();
        }
        if (audioMuxVersion == 1) {
            readLatmValue(parsableBitArray);
        }
        // This bit must be 1, or the method falls through to the ParserException at its end; the
        // program and layer counts must both be 0.
        if (parsableBitArray.readBit()) {
            this.numSubframes = parsableBitArray.readBits(6);
            int numProgram = parsableBitArray.readBits(4);
            int numLayer = parsableBitArray.readBits(3);
            if (numProgram != 0 || numLayer != 0) {
                throw new ParserException();
            } else if (audioMuxVersion == 0) {
                // The AudioSpecificConfig is parsed once to learn its bit length, then the reader
                // rewinds and copies those same bits into a byte array rounded up, so 13 bits give
                // 2 bytes of initialization data.
                int position = parsableBitArray.getPosition();
                int configBits = parseAudioSpecificConfig(parsableBitArray);
                parsableBitArray.setPosition(position);
                byte[] config = new byte[((configBits + 7) / 8)];
                parsableBitArray.readBits(config, 0, configBits);
                Format newFormat = Format.createAudioSampleFormat(this.formatId, "audio/mp4a-latm", null, -1, -1, this.channelCount, this.sampleRate, Collections.singletonList(config), null, 0, this.language);
                // The format is pushed only when it differs, so a repeated identical config does
                // not re-signal trackOutput.
                if (!newFormat.equals(this.format)) {
                    this.format = newFormat;
                    // Treats each frame as 1024 samples: at 48000 Hz this is 1024000000 / 48000 =
                    // 21333 microseconds after integer division.
                    this.frameDurationUs = 1024000000 / ((long) newFormat.sampleRate);
                    this.trackOutput.format(newFormat);
                }
            } else {
                // Version 1 states the config length first; the bits the parse did not consume are
                // skipped.
                parsableBitArray.skipBits(((int) readLatmValue(parsableBitArray)) - parseAudioSpecificConfig(parsableBitArray));
            }
            parseFrameLengthType(parsableBitArray);
            this.otherDataPresent = parsableBitArray.readBit();
            this.otherDataLenBits = 0;
            if (this.otherDataPresent) {
                if (audioMuxVersion == 1) {
                    this.otherDataLenBits = readLatmValue(parsableBitArray);
                } else {
                    boolean otherDataLenEscape;
                    // While the escape bit is set, the total is shifted by 8 and the next byte
                    // added; escape 1 with byte 1, then escape 0 with byte 4, gives (1 << 8) + 4 =
                    // 260 bits.
                    do {
                        otherDataLenEscape = parsableBitArray.readBit();
                        this.otherDataLenBits = (this.otherDataLenBits << 8) + ((long) parsableBitArray.readBits(8));
                    } while (otherDataLenEscape);
                }
            }
            // When this flag bit is set, 8 more bits are skipped.
            if (parsableBitArray.readBit()) {
                parsableBitArray.skipBits(8);
                return;
            }
            return;
        }
        throw new ParserException();
    }
}
