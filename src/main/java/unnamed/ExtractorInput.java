/*
 * Contract for a byte input offering read, skip and peek operations, each on a count of bytes,
 * with reads and peeks filling a target array from an offset. The AllowEnd variants take an extra
 * flag and return a boolean instead of void, and every I/O method may throw IOException or
 * InterruptedException.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput {
  int read(byte[] data, int offset, int length) throws IOException, InterruptedException;

  void advancePeekPosition(int length) throws IOException, InterruptedException;

  void readFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException;

  boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException;

  void skipFully(int length) throws IOException, InterruptedException;

  int skipUpTo(int length) throws IOException, InterruptedException;

  void resetPeekPosition();

  long getPeekPosition();

  long getLength();

  boolean skipFullyAllowEnd(int length, final boolean allowEndOfInput)
      throws IOException, InterruptedException;

  void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

  boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException;

  long getPosition();
}
