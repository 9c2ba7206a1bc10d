/*
 * Abstract sink that writes count bytes from data, starting at offset.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void write(byte[] data, int offset, int count) throws IOException;
}
