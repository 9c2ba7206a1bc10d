/*
 * Presents a ByteSource as a ByteSequence by forwarding byteAt and size straight to it, with no
 * copying or bounds checks of its own.
 */
package unnamed;

public final class ByteArrayWrapper implements ByteSequence {

    public final ByteSource byteSource;

    public ByteArrayWrapper(ByteSource byteSource) {
        this.byteSource = byteSource;
    }

    @Override
    public final byte byteAt(int i) {
        return this.byteSource.byteAt(i);
    }

    @Override
    public final int size() {
        return this.byteSource.size();
    }
}
