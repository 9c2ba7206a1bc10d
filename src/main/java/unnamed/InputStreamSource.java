/*
 * Adapts a blocking InputStream to the Source interface and reads straight into the sink's tail
 * segment. Each read checks the timeout first, fills at most the free room in one 8192-byte
 * segment, and then updates the segment limit and the buffer size together.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {

  public final InputStream input;
  public final Timeout timeout;

  public InputStreamSource(InputStream input, Timeout timeout) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(timeout, "timeout");
    this.input = input;
    this.timeout = timeout;
  }

  @Override
  public void close() throws IOException {
    this.input.close();
  }

  @Override
  public long read(Buffer2 sink, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(sink, "sink");
    // A zero count returns at once without touching the stream or the timeout.
    if (byteCount == 0L) {
      return 0L;
    } else if (byteCount < 0L) {
      String msg = "byteCount < 0: " + byteCount;
      throw new IllegalArgumentException(msg.toString());
    } else {
      try {
        this.timeout.f();
        Segment tail = sink.writableSegment(1);
        // Reads are capped at the tail's free space, so a larger request can return fewer bytes
        // and callers must loop.
        int i = (int) Math.min(byteCount, 8192 - tail.limit);
        int bytesRead = this.input.read(tail.data, tail.limit, i);
        if (bytesRead == -1) {
          return -1L;
        } else {
          tail.limit += bytesRead;
          sink.setSize(sink.size() + (long) bytesRead);
          return (long) bytesRead;
        }
      } catch (AssertionError e) {
        // AssertionErrors that Utils.isIoFailure recognizes become IOException; all others are
        // rethrown unchanged.
        if (Utils.isIoFailure(e)) {
          throw new IOException(e);
        } else {
          throw e;
        }
      }
    }
  }

  @Override
  public Timeout timeout() {
    return this.timeout;
  }

  @Override
  public String toString() {
    return "source(" + this.input + ")";
  }
}
