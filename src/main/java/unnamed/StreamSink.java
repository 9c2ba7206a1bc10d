/*
 * Writes bytes from a Buffer to an OutputStream, consuming the buffer one segment at a time. write
 * copies from the head segment, moves its read position, shrinks the buffer size by the same count
 * and returns drained segments to SegmentPool. The Timeout is checked before each chunk. close and
 * flush go straight to the stream, and timeout() returns the instance given to the constructor.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;

public final class StreamSink implements Sink {

    public final OutputStream out;

    public final Timeout timeout;

    public StreamSink(OutputStream out, Timeout timeout) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.out = out;
        this.timeout = timeout;
    }

    @Override // unnamed.Sink
    public void write(Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            // Checks byteCount against the buffer size before any byte is written; bytes are
            // always taken from the start of the buffer.
            Util.checkOffsetAndCount(source.size(), 0L, byteCount);
            long remainingByteCount = byteCount;
            while (remainingByteCount > 0) {
                // Checked once per chunk, so a write spanning several segments can stop between
                // them.
                this.timeout.throwIfReached();
                Segment head = source.head;
                // A null head makes checkNotNullExpressionValue throw with source.head named,
                // rather than failing later on head.limit.
                if (head == null) {
                    Intrinsics.checkNotNullExpressionValue(head, "source.head");
                }
                // The chunk is the smaller of the bytes still to write and the bytes the head
                // segment holds: with 100 remaining and a head at pos 10, limit 50, 40 bytes go
                // out, pos reaches 50, and the next pass takes the other 60 from the following
                // segment.
                int asInt = (int) Math.min(remainingByteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, asInt);
                head.pos += asInt;
                remainingByteCount -= asInt;
                // The size drops after each chunk, so the buffer stays consistent if a later write
                // to out throws.
                source.setSize$okio(source.size() - asInt);
                // A drained segment is unlinked before it is recycled, so the buffer never points
                // at a pooled segment.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, so an IOException from out.write reaches the
            // caller even though write declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Sink
    public void close() throws IOException {
        this.out.close();
    }

    @Override // unnamed.Sink
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override // unnamed.Sink
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "sink(" + this.out + ')';
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
