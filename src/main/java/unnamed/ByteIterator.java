/*
 * Iterates the bytes of a ByteSequence2 in order from index 0. The size is read once in the
 * constructor, so a change in the sequence's size later is not seen, and nextByte throws
 * NoSuchElementException once every index has been read.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator extends ReadOnlyIterator {

    public final ByteSequence2 source;
    public int position = 0;
    public final int size;

    public ByteIterator(final ByteSequence2 source) {
        this.source = source;
        this.size = source.size();
    }

    @Override public final boolean hasNext() {
        return position < size;
    }

    @Override public final byte nextByte() {
        if (position >= size) {
            throw new NoSuchElementException();
        }
        final var result = source.byteAt(position);
        position++;
        return result;
    }
}
