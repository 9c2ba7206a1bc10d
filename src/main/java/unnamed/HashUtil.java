package unnamed;

public final class HashUtil {

  /** Thoroughly mixes the value's bits to well distribute the unique available information. */
  public static int mixHash(int input) {
    // Multiply, rotate left by 15, then multiply again; int overflow wraps, and the long product
    // is truncated back to 32 bits.
    input *= 0xcc9e2d51;
    input = Integer.rotateLeft(input, 15);
    return (int) (input * 0x1b873593L);
  }

  /** Returns the hash of a given object, scattered so that every bit counts. */
  public static int hashOf(Object object) {
    // A null object hashes as 0 before mixing.
    return mixHash((object == null ? 0 : object.hashCode()));
  }
}
