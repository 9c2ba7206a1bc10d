/*
 * Declares a codec that moves input and output buffers, whose dequeue and queue calls may throw
 * the exception type E.
 */
package unnamed;

public interface BufferCodec<I, O, E extends Exception> {
    O dequeueOutputBuffer() throws E;

    I dequeueInputBuffer() throws E;

    void flush();

    void queueInputBuffer(I inputBuffer) throws E;

    void release();
}
