/*
 * Splits a byte stream into DTS audio frames and passes each frame to a TrackOutput as one sample.
 * consume drives a three-state machine over the bytes. State 0 scans for a sync word, state 1
 * gathers an 18-byte header into headerBuffer, and state 2 copies the rest of the frame, then
 * records its metadata and advances timeUs by the frame duration. createTracks must run before
 * consume because it sets output; packetStarted sets the time of the following frame, and seek
 * returns the reader to scanning.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class AdtsReader implements ElementaryStreamReader {
    public String trackId;
    public TrackOutput output;
    public int bytesRead;
    public int syncWord;
    public long frameDurationUs;
    public Format format;
    public int frameSize;
    /**
     * Holds the four sync bytes written by findSyncWord followed by the remaining header bytes, 18
     * bytes in all.
     */
    public final ParsableByteArray headerBuffer = new ParsableByteArray(new byte[18]);
    public final String language;
    public long timeUs;
    /**
     * 0 means searching for a sync word, 1 means reading the header, and 2 means copying the frame
     * body.
     */
    public int state = 0;

    public AdtsReader(String language) {
        this.language = language;
    }

    /**
     * Fills target from offset bytesRead without going past targetLength, so a header split over
     * several calls is assembled piece by piece; for example, with bytesRead at 4 and 10 bytes
     * available it copies 10, leaves bytesRead at 14 and returns false, and the next call copies
     * the last 4 and returns true.
     */
    public final boolean readToBuffer(ParsableByteArray source, byte[] target, int targetLength) {
        int min = Math.min(source.bytesLeft(), targetLength - this.bytesRead);
        source.readBytes(target, this.bytesRead, min);
        int newBytesRead = this.bytesRead + min;
        this.bytesRead = newBytesRead;
        return newBytesRead == targetLength;
    }

    @Override // unnamed.ElementaryStreamReader
    public void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // bytesRead already counts the 18 header bytes, so this copies only what
                        // is left of the frame, possibly across several calls.
                        int min = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                        this.output.sampleData(data, min);
                        int newBytesRead = this.bytesRead + min;
                        this.bytesRead = newBytesRead;
                        int size = this.frameSize;
                        // The sample size passed is the whole frame, header included, since the
                        // header was written to the output first.
                        if (newBytesRead == size) {
                            this.output.sampleMetadata(this.timeUs, 1, size, 0, null);
                            this.timeUs += this.frameDurationUs;
                            this.state = 0;
                        }
                    } else {
                        throw new IllegalStateException();
                    }
                } else if (readToBuffer(data, this.headerBuffer.data, 18)) {
                    parseHeader();
                    // Rewinds so the whole header, sync bytes included, goes to the output as the
                    // start of the sample.
                    this.headerBuffer.setPosition(0);
                    this.output.sampleData(this.headerBuffer, 18);
                    this.state = 2;
                }
            } else if (findSyncWord(data)) {
                this.state = 1;
            }
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public void seek() {
        // Clearing syncWord keeps bytes seen before the seek from combining with new bytes into a
        // false sync match.
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 0;
    }

    @Override // unnamed.ElementaryStreamReader
    public void packetFinished() {
    }

    @Override // unnamed.ElementaryStreamReader
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before getFormatId and getTrackId are read.
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override // unnamed.ElementaryStreamReader
    public void packetStarted(long pesTimeUs, boolean dataAlignmentIndicator) {
        this.timeUs = pesTimeUs;
    }

    public final void parseHeader() {
        byte[] frame = this.headerBuffer.data;
        // The format is taken from the first header only; later headers just update the frame size
        // and duration.
        if (this.format == null) {
            Format parsedFormat = DtsUtil.parseDtsFormat(frame, this.trackId, this.language, null);
            this.format = parsedFormat;
            this.output.format(parsedFormat);
        }
        this.frameSize = DtsUtil.getDtsFrameSize(frame);
        // Duration is the sample count times one million over the sample rate; for example, 512
        // samples at 48000 Hz give 10666 microseconds after integer division.
        this.frameDurationUs = (long) ((int) ((DtsUtil.parseDtsAudioSampleCount(frame) * 1000000L) / ((long) this.format.sampleRate)));
    }

    public final boolean findSyncWord(ParsableByteArray data) {
        while (true) {
            if (data.bytesLeft() <= 0) {
                return false;
            }
            // syncWord keeps the last four bytes read, and shifting left by 8 drops the oldest
            // one.
            int shifted = this.syncWord << 8;
            this.syncWord = shifted;
            int current = shifted | data.readUnsignedByte();
            this.syncWord = current;
            if (DtsUtil.isSyncWord(current)) {
                byte[] frame = this.headerBuffer.data;
                int word = this.syncWord;
                // The sync bytes are stored big-endian at the start of headerBuffer and bytesRead
                // is set to 4, so readToBuffer continues filling from the fifth byte.
                frame[0] = (byte) ((word >> 24) & 255);
                frame[1] = (byte) ((word >> 16) & 255);
                frame[2] = (byte) ((word >> 8) & 255);
                frame[3] = (byte) (word & 255);
                this.bytesRead = 4;
                this.syncWord = 0;
                return true;
            }
        }
    }
}
