/*
 * Abstract byte sink: subclasses write length bytes from buffer starting at offset.
 */
package unnamed;

import java.io.IOException;

public abstract class DataSink {
  public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
