package unnamed;

/**
 * Exposes bytes by index; size() gives how many there are.
 */
public interface ByteSequence {

    /**
     * Get a byte at a specific index.
     *
     * @param index The index of the byte.
     * @return The byte.
     */
    byte byteAt(int index);

    /**
     * Get the number of bytes in the sequence.
     *
     * @return The size of the sequence.
     */
    int size();

}
