package unnamed;

/**
 * A wrapper for a byte array that allows bits to be read from it.
 */
public final class BitReader {

  public final byte[] buffer;
  public final int length;

  /**
   * bitOffset stays in 0..7. Bits are taken from the least significant end of each byte.
   */
  public int bitOffset;
  public int bytePosition;

  /**
   * @param buffer The array to wrap, containing the data of interest.
   */
  public BitReader(byte[] buffer) {
    this.buffer = buffer;
    this.length = buffer.length;
  }

  /**
   * bytePosition may equal length only at bit 0, that is, exactly at the end of the buffer.
   */
  public final void checkInvariants() {
    boolean validPosition =
            (bytePosition >= 0 && bytePosition < length)
                    || (bytePosition == length && bitOffset == 0);
    androidx.core.util.Preconditions.checkState(validPosition);
  }

  /**
   * Returns the current bit-position. Never negative.
   */
  public int getBitPosition() {
    return bytePosition * 8 + bitOffset;
  }

  /**
   * Reads the next bit and advances the current position by one bit.
   */
  public boolean readBit() {
    boolean returnValue = ((buffer[bytePosition] & 0xFF) >> bitOffset & 1) == 1;
    advanceBits(1);
    return returnValue;
  }

  /**
   * Reads up to 32 bits, advances current position. Then returns the bits as an int.
   *
   * @param numBits The number of bits to read in range [0, 32].
   * @return The integer value representing given bits.
   */
  public int readBits(int numBits) {
    int tempByteOffset = bytePosition;
    // Example: at bitOffset 3, reading 10 bits takes 5 bits from this byte. The next byte is then
    // shifted left by 5.
    int bitsIncludedInResult = Math.min(numBits, 8 - bitOffset);
    int returnValue = ((buffer[tempByteOffset++] & 0xFF) >> bitOffset) & (0xFF >> (8 - bitsIncludedInResult));
    while (bitsIncludedInResult < numBits) {
      returnValue |= ((buffer[tempByteOffset++] & 0xFF) << bitsIncludedInResult);
      bitsIncludedInResult += 8;
    }

    // filter out redundant bits over 32nd
    returnValue &= (0xFFFFFFFF >>> (32 - numBits));

    advanceBits(numBits);

    return returnValue;
  }

  /**
   * Advances {@code numBits} bits in the buffer.
   *
   * @param numBits The number of bits to advance.
   */
  public void advanceBits(int numBits) {
    bytePosition += numBits / 8;
    // Example: advancing 13 bits from offset 6 adds 1 byte and offset 5. That gives offset 11,
    // which carries to one more byte at offset 3.
    bitOffset += numBits - (numBits / 8) * 8;
    if (bitOffset > 7) {
      bytePosition++;
      bitOffset -= 8;
    }
    // Every advance is checked, including those made by reads.
    checkInvariants();
  }

}
