/*
 * Exposes a ByteSource as a ByteReader by forwarding byteAt to getByte and size to size, with no
 * checks or copying.
 */
package unnamed;

public final class ByteReaderAdapter
  implements ByteReader
{
  public final ByteSource source;
  
  public ByteReaderAdapter(ByteSource source)
  {
    this.source = source;
  }
  
  @Override
  public final byte byteAt(int offset)
  {
    return source.getByte(offset);
  }
  
  @Override
  public final int size()
  {
    return source.size();
  }
}
