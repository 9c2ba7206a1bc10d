/*
 * Boxes a primitive long, allocating a new Long on every call.
 */
package unnamed;

public final class LongBoxUtils {
    public static final Long boxLong(long value) {
        return new Long(value);
    }
}
