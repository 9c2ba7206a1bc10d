package unnamed;

public final class Equality2 {
  /** Returns true if both arguments are null or if a.equals(b). */
  public static boolean equalsNullable(Object a, Object b) {
    // a == b covers both null; equals runs only on a non-null a.
    return a == b || (a != null && a.equals(b));
  }
}
