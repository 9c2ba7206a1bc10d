/*
 * Escapes the bytes of a ByteString for quoted text output. Newline, tab and other common control
 * bytes, quotes and backslash get two-character escapes. Printable ASCII is copied as is, and each
 * remaining byte becomes a backslash followed by three octal digits.
 */
package unnamed;

public final class TextEscaper {
  public static String escape(final ByteString input) {
    ByteSequence bytes = new ByteArrayWrapper(input);
    final StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      byte b = bytes.byteAt(i);
      switch (b) {
        case '\n': builder.append("\\n");  break;
        case '\r': builder.append("\\r");  break;
        case '\t': builder.append("\\t");  break;
        case '\"': builder.append("\\\""); break;
        case '\'': builder.append("\\'");  break;
        case '\\': builder.append("\\\\"); break;
        case 0x07: builder.append("\\a");  break;
        case '\b': builder.append("\\b");  break;
        case 0x0B: builder.append("\\v");  break;
        case '\f': builder.append("\\f");  break;
        default:
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          }
          else {
            // non-printable bytes become three-digit octal escapes
            builder.append('\\');
            // The byte is signed, but the masks keep only its own bits; for example, 0x80 is -128
            // and gives the digits 2, 0, 0, so \200, while 0xFF gives \377.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + ((b) & 7)));
          }
      }
    }
    return builder.toString();
  }
}
