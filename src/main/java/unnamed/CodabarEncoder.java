package unnamed;

public final class CodabarEncoder extends qw7 {

  public static final char[] guardCodesA = {'A', 'B', 'C', 'D'};
  public static final char[] guardCodesB = {'T', 'N', '*', 'E'};
  public static final char[] extraChars = {'/', ':', '+', '.'};

  public static final char startGuard = guardCodesA[0]; // 'A'

  @Override
  public boolean[] c(String contents) {
    int len = contents.length();
    // Inputs shorter than two characters cannot hold both guards, so they are wrapped in 'A' on
    // each side; an empty string becomes "AA".
    if (len < 2) {
      contents = startGuard + contents + startGuard;
    } else {
      // Verify the start/end guards.
      char first = Character.toUpperCase(contents.charAt(0));
      char last = Character.toUpperCase(contents.charAt(len - 1));
      boolean firstStartGuard = dw7.a(guardCodesA, first);
      boolean firstEndGuard = dw7.a(guardCodesA, last);
      boolean secondStartGuard = dw7.a(guardCodesB, first);
      boolean secondEndGuard = dw7.a(guardCodesB, last);
      if (firstStartGuard) {
        if (!firstEndGuard) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid guards. keep as is.
      } else if (secondStartGuard) {
        if (!secondEndGuard) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid guards. keep as is.
      } else { // no explicit start/end guard
        // A trailing guard with no leading guard is rejected rather than wrapped, since it would
        // sit inside the data.
        if (firstEndGuard) {
          // first input char could be a regular input data, but if last is a guard char -> format error.
          // (cannot be a start/end at the same time!)
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        } else if (secondEndGuard) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        } else { // does not already have good start/end guards. just add them.
          contents = startGuard + contents + startGuard;
        }
      }
    }

    // 20 covers the two guard characters, which the loop below skips; each data character adds 9
    // or 10.
    int resultLength = 20;
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (dw7.a(extraChars, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // One separator module between each adjacent pair of characters. Example: "A12A" gives 20 + 9
    // + 9 + 3 = 41.
    resultLength += contents.length() - 1;
    boolean[] result = new boolean[resultLength];
    int position = 0;

    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      if (index == 0 || index == contents.length() - 1) {
        // The alternate start/end guards T, N, *, E are encoded as A, B, C, D
        switch (c) {
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
          default:
            break;
        }
      }
      // If c is not found in dw7.a, code stays 0.
      int code = 0;
      for (int i = 0; i < dw7.a.length; i++) {
        if (c == dw7.a[i]) {
          code = dw7.b[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      while (bit < 7) { // A character consists of 7 digit.
        result[position] = color;
        position++;
        // A 1 bit keeps the colour for a second module before flipping, so each of the 7 bits
        // yields one or two modules.
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // No separator after the last character, matching the length - 1 added above.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }

    return result;
  }

}
