package unnamed;

/**
 * Transforms a range of a byte array.
 */
public interface ByteTransform {
    /**
     * Only the bytes from offset up to offset + length - 1 form the input.
     */
    byte[] transform(byte[] original, int offset, int length);
}
