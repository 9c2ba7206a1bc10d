/*
 * Exposes a ByteString through the ByteAccessor interface by passing each byte lookup and the size
 * query straight to the wrapped string.
 */
package unnamed;

public final class ByteStringAccessor implements ByteAccessor {

  public final ByteString byteString;

  public ByteStringAccessor(ByteString byteString) {
    this.byteString = byteString;
  }

  /** @see ByteAccessor#byteAt(int) */
  @Override
  public final byte byteAt(int index) {
    return byteString.byteAt(index);
  }

  /** @see ByteAccessor#size() */
  @Override
  public final int size() {
    return byteString.size();
  }
}
