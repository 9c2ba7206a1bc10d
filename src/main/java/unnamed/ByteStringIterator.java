/*
 * Walks the bytes of a ByteSequence front to back through a single position cursor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator2 {
    public final ByteSequence bytes;
    public int position;
    public final int limit;

    public ByteStringIterator(ByteSequence bytes) {
        super();
        this.position = 0;
        this.bytes = bytes;
        // The size is read once, so iteration covers only the length the sequence had at
        // construction.
        this.limit = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        boolean hasMore = this.position < this.limit ? true : false;
        return hasMore;
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        if(current < this.limit) {
            this.position = current + 1;
            return this.bytes.byteAt(current);
        }

        throw new NoSuchElementException();
    }
}
