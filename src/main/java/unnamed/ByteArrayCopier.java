package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteSlicer
{
    // Copies "length" bytes starting at "offset" into a new array
    @Override
    public final byte[] copyRange(byte[] buffer, int offset, int length)
    {
        // The end index is offset + length. A range past the buffer end is zero-padded, and a
        // negative length throws.
        return Arrays.copyOfRange(buffer, offset, length + offset);
    }
}
