/*
 * Produces gzip framing over another Sink. The constructor writes the header into a buffered sink,
 * and each write adds the bytes to a running CRC32 before passing them to a deflating sink. close
 * calls deflaterSink.b and then writes the CRC and the input length as the footer, then ends the
 * Deflater and closes the buffered sink. The footer reads deflater.getBytesRead, so it must be
 * written before deflater.end.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final RealBufferedSink bufferedSink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    /**
     * The CRC covers only the uncompressed bytes passed to write, never the header.
     */
    public final CRC32 crc32 = new CRC32();

    public GzipSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.bufferedSink = new RealBufferedSink(sink);
        // Level -1 is the Deflater default. nowrap true gives raw deflate data with no zlib header
        // or checksum.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.bufferedSink, this.deflater);

        // The header is placed in bufferedSink's buffer inside the constructor, so it comes before
        // any compressed byte.
        Buffer buffer = this.bufferedSink.a;

        // Gzip header
        buffer.v0(8075);
        buffer.k0(8);
        buffer.k0(0);
        buffer.r0(0);
        buffer.k0(0);
        buffer.k0(0);

    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Negative counts are rejected, and a count of zero returns before touching the CRC or the
        // deflater.
        if (!(byteCount >= 0)) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        } else if (byteCount == 0) {
            return;
        } else {
            // The CRC is taken from the head of source before deflaterSink.write is given the same
            // byteCount bytes.
            updateCrc(source, byteCount);
            this.deflaterSink.write(source, byteCount);
        }
    }

    public final void updateCrc(Buffer buffer, long byteCount) {
        Segment segment = buffer.a;
        if (segment == null) {
            Intrinsics.checkNotNullExpressionValue(segment, "buffer.a");
            throw null;
        } else {
            long remaining = byteCount;
            while (remaining > 0) {
                // Each pass takes at most segment.c - segment.b bytes from the current segment.
                // For example, byteCount 10 across spans of 6 and 8 feeds 6 bytes and then 4.
                int min = (int) Math.min(remaining, segment.c - segment.b);
                this.crc32.update(segment.a, segment.b, min);
                remaining -= min;
                segment = segment.f;
                if (segment == null) {
                    Intrinsics.checkNotNullExpressionValue(segment, "segment.f");
                    throw null;
                }
            }
        }
    }

    public final void writeFooter() {
        // Both footer values are cast to int, which keeps only their low 32 bits: an input of
        // 5,000,000,000 bytes is written as 705,032,704.
        this.bufferedSink.a((int) this.crc32.getValue());
        this.bufferedSink.a((int) this.deflater.getBytesRead());
    }

    @Override
    public void close() throws IOException {

        // A second close returns at once, because closed is set even when an earlier step failed.
        if (this.closed) {
            return;
        }
        // Keeps the first failure and still releases everything else.
        Throwable th = null;
        try {
            this.deflaterSink.b();
            writeFooter();
        } catch (Throwable e) {
            th = e;
        }

        try {
            this.deflater.end();
        } catch (Throwable e) {
            if (th == null) {
                th = e;
            }
        }

        try {
            this.bufferedSink.close();
        } catch (Throwable e) {
            if (th == null) {
                th = e;
            }
        }

        this.closed = true;
        if (th != null) {
            throw rethrow(th);
        }


    }

    @Override
    public void flush() throws IOException {
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.bufferedSink.timeout();
    }

    /**
     * rethrow casts to a generic type, so a checked Throwable leaves close without being wrapped.
     * It never returns, and the throw at its call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
