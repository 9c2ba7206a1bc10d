/*
 * Declares a read-side contract that extends DataSource and ReadableByteChannel. It adds methods
 * to check or request byte counts, read bytes, strings, lines and primitives, search for byte
 * strings, expose buffers and an InputStream, peek, skip and drain into a DataSink. Only
 * signatures appear here, so behaviour lives in implementations; most methods declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends DataSource, ReadableByteChannel {
    void ensureAvailable(long limit) throws IOException;

    long bytesAvailable() throws IOException;

    InputStream inputStream();

    int readInto(ByteStringOptions options) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long indexOfByteString(ByteString bytes) throws IOException;

    Buffer2 getBuffer();

    Buffer2 getBufferedSink();

    boolean exhausted() throws IOException;

    String readUtf8Line(long limit) throws IOException;

    long indexOfAnyByteString(ByteString targetBytes) throws IOException;

    String readString(Charset charset) throws IOException;

    BufferedSource peek();

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    String readUtf8() throws IOException;

    void skip(long byteCount) throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    long readAllFrom(DataSink sink) throws IOException;
}
