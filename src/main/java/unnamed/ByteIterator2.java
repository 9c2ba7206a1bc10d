package unnamed;

public abstract class ByteIterator2 implements wu5 {
  /**
   * Returns the next {@code byte} in the iteration, as a {@code Byte} object. The method is
   * functionally equivalent to {@link #nextByte}.
   *
   * @return the next {@code byte} in the iteration
   */
  @Override
  public Object next() {
    // The byte from nextByte is boxed into a Byte.
    return nextByte();
  }

  /**
   * Throws {@link UnsupportedOperationException}.
   */
  @Override
  public final void remove() {
    // Always throws; final, so no subclass can allow removal.
    throw new UnsupportedOperationException();
  }
}
