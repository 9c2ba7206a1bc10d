/*
 * Reads a WAV stream one step per call to d(). The first call obtains the header from cy4.a,
 * declares a single raw-audio track and records the bytes per frame. Later calls read up to 32768
 * bytes at a time into the track and emit only whole frames as samples. a() reports whether cy4.a
 * yields a header, e() binds the output and clears any old header, and f() drops pending bytes.
 * d() returns 0 to be called again and -1 once the end position or the end of input is reached.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class WavExtractor implements nu4 {
    /**
     * Taken from the header; a sample always covers a whole number of frames.
     */
    public int bytesPerFrame;
    public pu4 extractorOutput;
    /**
     * Bytes already passed to the track but not yet emitted as a sample, at most one partial frame
     * after each call.
     */
    public int pendingBytes;
    public xu4 trackOutput;
    public by4 wavHeader;

    @Override
    public void release() {
    }

    @Override
    public boolean a(ou4 extractorInput) throws IOException, InterruptedException {
        return cy4.a(extractorInput) != null;
    }

    @Override
    public void e(pu4 extractorOutput) {
        this.extractorOutput = extractorOutput;
        this.trackOutput = extractorOutput.q(0, 1);
        this.wavHeader = null;
        extractorOutput.l();
    }

    @Override
    public void f(long position, long timeUs) {
        this.pendingBytes = 0;
    }

    @Override
    public int d(ou4 extractorInput, uu4 positionHolder) throws IOException, InterruptedException {
        if (this.wavHeader == null) {
            this.wavHeader = cy4.a(extractorInput);
            by4 header = this.wavHeader;
            if (header != null) {
                Format format = Format.g(null, "audio/raw", null, header.a(), 32768, this.wavHeader.i(), this.wavHeader.j(), this.wavHeader.f(), null, null, 0, null);
                this.trackOutput.d(format);
                this.bytesPerFrame = this.wavHeader.d();
            } else {
                throw new ParserException("Unsupported or unrecognized wav header.");
            }
        }
        // While wavHeader.k() is false, this runs on each call and hands the header to the
        // extractor output again.
        if (!this.wavHeader.k()) {
            cy4.b(extractorInput, this.wavHeader);
            this.extractorOutput.a(this.wavHeader);
        }
        int pending = this.pendingBytes;
        long endPosition = this.wavHeader.e();
        boolean endOfInput = false;
        l35.f(endPosition != -1);
        long position = endPosition - extractorInput.getPosition();
        // Reaching the header's end position returns -1, even if partial-frame bytes are still
        // pending.
        if (position <= 0) {
            return -1;
        }
        // Pending bytes plus this read never exceed 32768.
        int min = (int) Math.min(32768 - pending, position);
        int sampleData = this.trackOutput.a(extractorInput, min, true);
        if (sampleData != -1) {
            this.pendingBytes += sampleData;
        }
        // Example: with 4 bytes per frame and 10 pending bytes, 2 frames (8 bytes) are emitted and
        // 2 bytes stay pending for the next call.
        int frames = this.pendingBytes / this.bytesPerFrame;
        if (frames > 0) {
            // The time is taken at the first pending byte, that is the current input position
            // minus the pending count.
            long timeUs = this.wavHeader.c(extractorInput.getPosition() - ((long) this.pendingBytes));
            int size = frames * this.bytesPerFrame;
            this.pendingBytes -= size;
            this.trackOutput.c(timeUs, 1, size, this.pendingBytes, null);
        }
        if (sampleData == -1) {
            endOfInput = true;
        }
        return !endOfInput ? 0 : -1;
    }

    static {
        // The factory is built but not stored.
        qu4 factory = () -> new nu4[]{new WavExtractor()};
    }
}
