/*
 * Describes byte arrays to an array pool: they use id 1 and the name ByteArrayPool, are sized by
 * their length, and are created zero-filled.
 */
package unnamed;

public final class ByteArrayPoolConfig implements SizedArrayProvider<byte[]> {

    @Override
    public int getStructureId() {
        return 1;
    }

    @Override
    public String getName() {
        return "ByteArrayPool";
    }

    @Override
    public int sizeOf(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }

}
