/*
 * A Long-typed preference whose protected constructor passes null for all three superclass
 * arguments.
 */
package unnamed;

public final class LongSharedPreference extends SharedPreference<Long> {

  protected LongSharedPreference() {
    super(null, null, null);
  }
}
