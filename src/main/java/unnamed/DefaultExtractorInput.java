/*
 * Reads a bounded stream from a MapSource while letting callers look ahead without consuming.
 * Bytes fetched during look-ahead sit in peekBuffer from index 0 to bufferLength, and
 * bufferPosition marks how far the current peek has gone. Read and skip calls drain that buffer
 * before touching the source, and readPosition counts only consumed bytes. Every source access
 * goes through readFromSource, which checks for thread interruption and turns end of input into -1
 * or EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class DefaultExtractorInput implements ExtractorInput {
  public final MapSource dataSource;
  public final long streamLength;
  public final byte[] scratchSpace;

  public long readPosition;
  public byte[] peekBuffer;
  public int bufferPosition;
  public int bufferLength;

  public DefaultExtractorInput(MapSource dataSource, long position, long length) {
    this.dataSource = dataSource;
    readPosition = position;
    streamLength = length;
    peekBuffer = new byte[65536];
    scratchSpace = new byte[4096];
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException, InterruptedException {
    // Serves buffered bytes first and reads from the source only when none are buffered, so one
    // call never mixes the two and may return fewer than length bytes; -1 means end of input.
    int bytesRead = readFromBuffer(target, offset, length);
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, length, 0, true);
    }
    advancePosition(bytesRead);
    return bytesRead;
  }

  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int remaining = readFromBuffer(target, offset, length);
    // remaining is a running total of bytes copied, not a count left. It becomes -1 only when the
    // source ends before any byte and allowEndOfInput is set; any other end of input throws
    // EOFException.
    while (remaining < length && remaining != -1) {
      remaining = readFromSource(target, offset, length, remaining, allowEndOfInput);
    }
    advancePosition(remaining);
    return remaining != -1;
  }

  @Override
  public void readFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException {
    readFully(target, offset, length, false);
  }

  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (!skipFully(length, allowEndOfInput)) {
      return false;
    }
    // skipFully just placed the requested bytes at the end of the peeked region, so they start
    // length bytes before bufferPosition.
    System.arraycopy(peekBuffer, bufferPosition - length, target, offset, length);
    return true;
  }

  @Override
  public void peekFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException {
    peekFully(target, offset, length, false);
  }

  @Override
  public boolean skipFully(int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    ensureBufferCapacity(length);

    // Bytes already buffered past the peek position count toward the request; the loop fetches the
    // rest into peekBuffer right after them.
    int remainingBytes = Math.min(bufferLength - bufferPosition, length);
    while (remainingBytes < length) {
      remainingBytes = readFromSource(peekBuffer, bufferPosition, length, remainingBytes,
          allowEndOfInput);
      if (remainingBytes == -1) {
        return false;
      }
    }
    bufferPosition += length;
    // A peek that stays inside earlier buffered data must not shrink bufferLength.
    bufferLength = Math.max(bufferLength, bufferPosition);
    return true;
  }

  @Override
  public void skipFully(int length) throws IOException, InterruptedException {
    skipFully(length, false);
  }

  @Override
  public int skipUpTo(int length) throws IOException, InterruptedException {
    int bytesSkipped = skipFromBuffer(length);
    if (bytesSkipped == 0) {
      // Bytes skipped from the source are read into scratchSpace and dropped, at most 4096 per
      // call.
      bytesSkipped = readFromSource(scratchSpace, 0, Math.min(length, scratchSpace.length), 0, true);
    }
    advancePosition(bytesSkipped);
    return bytesSkipped;
  }

  @Override
  public void resetPeekPosition() {
    bufferPosition = 0;
  }

  @Override
  public void advancePeekPosition(int length) throws IOException, InterruptedException {
    skipFromSource(length, false);
  }

  @Override
  public long getPosition() {
    return readPosition;
  }

  @Override
  public long getLength() {
    return streamLength;
  }

  @Override
  public long getPeekPosition() {
    return readPosition + bufferPosition;
  }

  public final void advancePosition(int bytesConsumed) {
    if (bytesConsumed != -1) {
      readPosition += bytesConsumed;
    }
  }

  public final void ensureBufferCapacity(int length) {
    int requiredCapacity = bufferPosition + length;
    // Grows by copying, so buffered bytes keep their indexes; the new length is derived from the
    // doubled size and the required capacity.
    if (requiredCapacity > peekBuffer.length) {
      int newLength = Util.constrainValue(peekBuffer.length * 2, 65536 + requiredCapacity,
          requiredCapacity + 524288);
      peekBuffer = Arrays.copyOf(peekBuffer, newLength);
    }
  }

  public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead,
      boolean allowEndOfInput) throws InterruptedException, IOException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
    if (bytesRead == -1) {
      // End of input after some bytes were already read, or when it is not allowed, is an error.
      // Only an end hit before any byte with allowEndOfInput set returns -1.
      if (bytesAlreadyRead != 0 || !allowEndOfInput) {
        throw new EOFException();
      }
      return -1;
    }
    return bytesAlreadyRead + bytesRead;
  }

  public final int readFromBuffer(byte[] target, int offset, int length) {
    int bytesRead;
    if (bufferLength == 0) {
      bytesRead = 0;
    } else {
      bytesRead = Math.min(bufferLength, length);
      System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
      trimBuffer(bytesRead);
    }
    return bytesRead;
  }

  public final int skipFromBuffer(int length) {
    int bytesSkipped = Math.min(bufferLength, length);
    trimBuffer(bytesSkipped);
    return bytesSkipped;
  }

  public boolean skipFromSource(int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int bytesSkipped = skipFromBuffer(length);
    while (bytesSkipped < length && bytesSkipped != -1) {
      // Caps each read at the scratch size. For length 10000, the totals after each read are 4096,
      // 8192, then 10000.
      int minSkipLength = Math.min(length, bytesSkipped + scratchSpace.length);
      // The negative offset makes each read land at the start of the scratch space.
      bytesSkipped = readFromSource(scratchSpace, -bytesSkipped, minSkipLength, bytesSkipped,
          allowEndOfInput);
    }
    advancePosition(bytesSkipped);
    return bytesSkipped != -1;
  }

  /**
   * Drops consumed bytes from the front and resets the peek position. It shrinks the array when
   * more than 512 KiB would sit unused: for example, a length of 600000 with 10000 bytes left
   * becomes 75536.
   */
  public final void trimBuffer(int bytesConsumed) {
    bufferLength -= bytesConsumed;
    bufferPosition = 0;
    byte[] newPeekBuffer = peekBuffer;
    if (bufferLength < peekBuffer.length - 524288) {
      newPeekBuffer = new byte[bufferLength + 65536];
    }
    System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, bufferLength);
    peekBuffer = newPeekBuffer;
  }

}
