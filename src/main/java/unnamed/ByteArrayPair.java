/*
 * Holds two byte arrays exactly as given, with no copy or check; getFirst returns flag and
 * getSecond returns value.
 */
package unnamed;

public final class ByteArrayPair {

    public final byte[] flag;
    public final byte[] value;

    public ByteArrayPair(byte[] flag, byte[] value) {
        this.flag = flag;
        this.value = value;
    }

    public byte[] getFirst() {
        return flag;
    }

    public byte[] getSecond() {
        return value;
    }
}
