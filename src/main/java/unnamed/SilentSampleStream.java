/*
 * Sample stream with nothing to deliver: it is always ready, never reports an error, skips
 * nothing, and each read only sets flag 4 on the buffer and returns -4.
 */
package unnamed;

import java.io.IOException;

public final class SilentSampleStream implements SampleStream {
    @Override // unnamed.SampleStream
    public boolean isReady() {
        return true;
    }

    @Override // unnamed.SampleStream
    public void maybeThrowError() throws IOException {
    }

    @Override // unnamed.SampleStream
    public int readData(FormatHolder2 formatHolder, DecoderBuffer decoderInputBuffer, boolean requireFormat) {
        decoderInputBuffer.setFlags(4);
        return -4;
    }

    @Override // unnamed.SampleStream
    public int skipData(long position) {
        return 0;
    }
}
