/*
 * Acts as a track output that keeps nothing: format and sample metadata calls are ignored, and
 * sample bytes read from the extractor input are skipped rather than stored.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorOutputAdapter implements TrackOutput {
    @Override
    public final void format(Format format) {
    }

    @Override
    public final int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        // skip returns -1 at end of input. In that case -1 is returned when end of input is
        // allowed, otherwise an EOFException is thrown.
        int skipped = input.skip(length);
        if (skipped != -1) {
            return skipped;
        }
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length) {
        data.M(length);
    }
}
