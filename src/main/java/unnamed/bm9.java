/*
 * Single method turning a TemporalAccessor value into a result of type R.
 */
package unnamed;

public interface bm9<R> {
    R a(org.threeten.bp.temporal.TemporalAccessor value);
}
