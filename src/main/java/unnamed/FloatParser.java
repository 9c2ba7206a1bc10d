/*
 * Reads a decimal float, with optional sign, fraction and exponent, from string between start and
 * end. On success it leaves position at the first unread character, which a caller can read with
 * getPosition. Digits build up a long mantissa plus a separate power-of-ten scale, and the result
 * is that mantissa as a float, scaled through the tables. NaN stands for an empty range, no
 * digits, a bare sign after the exponent marker, long or int overflow, or an out-of-range
 * magnitude.
 */
package unnamed;

/**
 * Parses a float from a range of a string, returning {@link Float#NaN} when the text cannot be read.
 */
public class FloatParser {

  /**
   * Index where parsing stopped; each parseFloat call resets it to start.
   */
  public int position;

  public static final float[] POWERS_OF_TEN = new float[] {
      1e00f, 1e01f, 1e02f, 1e03f, 1e04f, 1e05f, 1e06f, 1e07f, 1e08f, 1e09f,
      1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f,
      1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f,
      1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f
  };

  public static final float[] NEGATIVE_POWERS_OF_TEN = new float[] {
      1e-0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f,
      1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f,
      1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f,
      1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f,
  };

  public int getPosition() {
    return position;
  }

  public float parseFloat(String string, int start, int end) {
    position = start;
    if(start >= end) {
      return Float.NaN;
    }

    boolean isNegative = false;
    char charAt = string.charAt(start);
    if(charAt == '+') {
      position++;
    } else if(charAt == '-') {
      isNegative = true;
      position++;
    }

    int startNumbers = position;

    long mantissa = 0;
    int numberLength = 0;
    int power = 0;
    // Counts zeros before the first significant digit; they never enter the mantissa.
    int zeroLength = 0;
    boolean hasFloatingPart = false;
    // Offset of the dot from the first character after any sign.
    int dotIndex = 0;

    while(position < end) {
      char c = string.charAt(position);
      if(c == '0') {
        if(numberLength == 0) {
          zeroLength++;
        } else {
          // zeros after a significant digit are held back until another significant digit follows
          power++;
        }
      } else if(c >= '1' && c <= '9') {
        // For "1005", the '1' sets numberLength to 1 and the two zeros raise power to 2. At '5',
        // depth is 3 and the mantissa goes to 100 and then 1005, so numberLength ends at 4 with
        // power 0.
        int depth = numberLength + power;
        while(power > 0) {
          // Each multiply is guarded, so the long never overflows silently; overflow yields NaN.
          if(mantissa > Long.MAX_VALUE / 10) {
            return Float.NaN;
          }
          mantissa *= 10;
          power--;
        }
        if(mantissa > Long.MAX_VALUE / 10) {
          return Float.NaN;
        }
        mantissa *= 10;
        mantissa += c - '0';
        numberLength = depth + 1;
        // Adding the digit after a guarded multiply can still wrap past Long.MAX_VALUE, and that
        // shows up as a negative value.
        if(mantissa < 0) {
          return Float.NaN;
        }
      } else if(c == '.' && !hasFloatingPart) {
        hasFloatingPart = true;
        dotIndex = position - startNumbers;
      } else {
        break;
      }
      position++;
    }

    if(hasFloatingPart && position == dotIndex + 1) {
      return Float.NaN;
    }

    // Input of only zeros, such as "000", counts as one digit so the magnitude check passes, while
    // mantissa stays 0.
    if(numberLength == 0) {
      if(zeroLength == 0) {
        return Float.NaN;
      }
      numberLength = 1;
    }

    // Without a dot, power keeps the trailing zeros: "1000" gives mantissa 1 and power 3. With a
    // dot the scale is rebuilt: "0.05" has dotIndex 1, zeroLength 2 and numberLength 1, so power
    // is -2 and 5 becomes 0.05.
    if(hasFloatingPart) {
      power = dotIndex - zeroLength - numberLength;
    }

    boolean hasExpPart = false;
    if(position < end) {
      charAt = string.charAt(position);
      if(charAt == 'E' || charAt == 'e') {
        hasExpPart = true;
      }
    }

    if(hasExpPart) {
      if(++position == end) {
        return Float.NaN;
      }

      boolean isNegativeExp = false;
      boolean isExpPartEmpty = false;
      charAt = string.charAt(position);
      switch(charAt) {
        case '-':
          isNegativeExp = true;
          position++;
          break;
        case '+':
          position++;
          break;
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          break;
        default:
          isExpPartEmpty = true;
          // An 'e' that is followed by neither a sign nor a digit is not an exponent. Stepping
          // back leaves the 'e' unread, so the number ends before it.
          position--;
          break;
      }

      if(!isExpPartEmpty) {
        int expIndex = position;
        int exponent = 0;
        while(position < end) {
          charAt = string.charAt(position);
          if(charAt >= '0' && charAt <= '9') {
            // Stops before exponent*10+9 could exceed Integer.MAX_VALUE.
            if(exponent > (Integer.MAX_VALUE - 9) / 10) {
              return Float.NaN;
            }
            exponent *= 10;
            exponent += charAt - '0';
            position++;
          } else {
            break;
          }
        }

        // A sign with no digits after it, as in "1e+", is rejected.
        if(position == expIndex) {
          return Float.NaN;
        }

        if(isNegativeExp) {
          power -= exponent;
        } else {
          power += exponent;
        }
      }
    }

    // For "5e38", numberLength 1 plus power 38 gives 39, which passes; "5e39" gives 40 and returns
    // NaN.
    int magnitude = numberLength + power;
    if(magnitude > 39 || magnitude < -44) {
      return Float.NaN;
    }

    // check for 0 mantissa which will always return 0.0 also to avoid any issue with unnecessary arithmetic
    if(mantissa == 0) {
      // Returning -0.0f keeps the sign of input such as "-0".
      return isNegative ? -0.0f : 0.0f;
    }

    // Converting the long to float rounds it to float precision before any scaling.
    float value = mantissa;
    if(power > 0) {
      value *= POWERS_OF_TEN[power];
    } else if(power < 0) {
      // The table stops at 1e-38, so smaller scales take more than one step. For power -42: multiply by
      // 1e-20, then by 1e-22.
      while(power < -38) {
        value *= 1e-20;
        power += 20;
      }
      value *= NEGATIVE_POWERS_OF_TEN[-power];
    }

    return isNegative ? -value : value;
  }

}
