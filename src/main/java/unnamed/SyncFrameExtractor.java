/*
 * Detects and reads a stream of sync frames that may start with ID3 tags. sniff peeks ahead
 * without keeping a position. read passes raw chunks of up to 2786 bytes to an AdtsPayloadReader.
 * init must register the reader with the output before any read. seek resets the reader and marks
 * output as uninitialized, so the next read sets the timestamp offset again.
 */
package unnamed;

import java.io.IOException;

public final class SyncFrameExtractor implements Extractor {
    /**
     * This is compared with the first value read from each 10-byte header peeked in sniff; a match
     * means another tag follows.
     */
    public static final int id3Marker;
    public final AdtsPayloadReader payloadReader = new AdtsPayloadReader();
    /**
     * The buffer is reused across reads; its 2786-byte size is also the most bytes a single read
     * call takes.
     */
    public final ParsableByteArray packetBuffer = new ParsableByteArray(2786);
    public final long timestampOffsetUs;
    public boolean outputInitialized;

    static {
        ExtractorsFactory factory = () -> new Extractor[]{new SyncFrameExtractor()};
        id3Marker = ArrayUtil.v("ID3");
    }

    public SyncFrameExtractor() {
        this(0L);
    }

    public SyncFrameExtractor(long timestampOffsetUs) {
        this.timestampOffsetUs = timestampOffsetUs;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException {
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        // startPosition grows by 10 plus the tag length for each leading tag: a tag of length 1000
        // puts the frame search at 1010.
        int startPosition = 0;
        // Skip any leading ID3 tags
        while (true) {
            extractorInput.peekFully(parsableByteArray.a, 0, 10);
            parsableByteArray.L(0);
            if (parsableByteArray.C() != id3Marker) {
                break;
            }
            parsableByteArray.M(3);
            int tagLength = parsableByteArray.y();
            // The 10 header bytes are added to the tag length read from them, because both are
            // skipped.
            startPosition += tagLength + 10;
            extractorInput.d(tagLength);
        }
        extractorInput.resetPeekPosition();
        extractorInput.d(startPosition);
        // searchPosition moves one byte at a time from startPosition until frames are found or the
        // limit is reached.
        int searchPosition = startPosition;
        int validFrames = 0;
        while (true) {
            extractorInput.peekFully(parsableByteArray.a, 0, 6);
            parsableByteArray.L(0);
            // A header that does not hold 2935 resets the peek and moves the search on by one
            // byte. This also clears validFrames, because the frames have to be consecutive.
            if (parsableByteArray.F() != 2935) {
                extractorInput.resetPeekPosition();
                searchPosition++;
                // The search gives up once it is 8192 bytes past the end of the tags.
                if (searchPosition - startPosition >= 8192) {
                    return false;
                }
                extractorInput.d(searchPosition);
                validFrames = 0;
            } else {
                validFrames++;
                // Four matches in a row, each found exactly one frame length after the previous
                // one, are needed before the stream is accepted.
                if (validFrames >= 4) {
                    return true;
                }
                int frameSize = Ac3Util.f(parsableByteArray.a);
                // A frame size of -1 from Ac3Util.f ends the sniff with false instead of
                // continuing the search.
                if (frameSize == -1) {
                    return false;
                }
                // Six is subtracted because those header bytes have already been peeked.
                extractorInput.d(frameSize - 6);
            }
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException, InterruptedException {
        // The end of input is reported as -1; otherwise 0 asks the caller to keep reading.
        int read = extractorInput.read(this.packetBuffer.a, 0, 2786);
        if (read == -1) {
            return -1;
        }
        this.packetBuffer.L(0);
        this.packetBuffer.K(read);
        // The payload reader gets the timestamp offset only on the first read after construction
        // or after a seek.
        if (!this.outputInitialized) {
            this.payloadReader.f(this.timestampOffsetUs, true);
            this.outputInitialized = true;
        }
        this.payloadReader.b(this.packetBuffer);
        return 0;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        // The track id generator starts at 0 with step 1, so the single track gets id 0. Tracks
        // are ended right away, since no others are added.
        this.payloadReader.e(extractorOutput, new TsPayloadReader.TrackIdGenerator(0, 1));
        extractorOutput.endTracks();
        // The stream is declared unseekable, with -9223372036854775807L as the duration value.
        extractorOutput.a(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read call payloadReader.f again after payloadReader.c
        // has reset the reader.
        this.outputInitialized = false;
        this.payloadReader.c();
    }

    @Override
    public final void release() {
    }
}
