/*
 * Holds a ByteBuffer for decoder input that grows on demand according to allocationMode.
 * ensureCapacity keeps already written bytes when it swaps in a larger buffer, clear2 resets both
 * the base state and the buffer, and prepareForRead flips the buffer so that written data can be
 * read back.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderBuffer extends BaseBuffer {
    public final int allocationMode;
    public ByteBuffer buffer;
    public final BufferInfo bufferInfo = new BufferInfo();
    public long timeUs;

    public DecoderBuffer(int bufferReplacementMode) {
        this.allocationMode = bufferReplacementMode;
    }

    public static DecoderBuffer createUnallocated() {
        // Mode 0 cannot allocate at all, so a later ensureCapacity on this buffer throws "Buffer
        // too small (0 < n)".
        return new DecoderBuffer(0);
    }

    @Override
    public void clear2() {
        super.clear2();
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    // Mode 1 allocates on the heap, mode 2 allocates direct memory, any other mode forbids growing
    public final ByteBuffer allocate(int size) {
        int mode = this.allocationMode;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (mode != 2) {
            ByteBuffer byteBuffer = this.buffer;
            int currentCapacity = byteBuffer == null ? 0 : byteBuffer.capacity();
            throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + size + ")");
        }
        return ByteBuffer.allocateDirect(size);
    }

    /**
     * With no buffer, allocates exactly requiredCapacity; otherwise the need is position plus
     * requiredCapacity. Example: capacity 10, position 6, required 8 allocates 14, copies bytes 0
     * to 5, and leaves the new buffer at position 6.
     */
    public void ensureCapacity(int requiredCapacity) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer == null) {
            this.buffer = allocate(requiredCapacity);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = this.buffer.position();
        int i = requiredCapacity + position;
        if (capacity < i) {
            byteBuffer = allocate(i);
            if (position > 0) {
                ((Buffer) this.buffer).position(0);
                ((Buffer) this.buffer).limit(position);
                byteBuffer.put(this.buffer);
            }
            this.buffer = byteBuffer;
        }
    }

    public final void prepareForRead() {
        ((Buffer) this.buffer).flip();
    }

    public final boolean isEncrypted() {
        return getFlag(1073741824);
    }

    public final boolean isEmptyPlaceholder() {
        // True only for a mode 0 buffer that has never received a ByteBuffer.
        return this.buffer == null && this.allocationMode == 0;
    }
}
