/*
 * Flag that converts stored values to Long: Long instances pass through, numeric strings are
 * parsed, and anything else is logged and turned into null.
 */
package unnamed;

import android.util.Log;

public final class LongPhenotypeFlag extends PhenotypeFlag {
    public LongPhenotypeFlag(PhenotypeFlagFactory factory, String name, Long defaultValue) {
        super(factory, name, defaultValue, null);
    }

    @Override
    public final Object convertValue(Object obj) {
        return toLong(obj);
    }

    public final Long toLong(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        // E.g. "42" gives 42, while "4.2" or an Integer 5 falls through to the log and returns
        // null.
        if (obj instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException ignored) {
            }
        }
        String name = super.getName();
        String value = String.valueOf(obj);
        // The capacity is exact: the name and value lengths plus 25 characters of fixed text.
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 25 + String.valueOf(value).length()).append("Invalid long value for ").append(name).append(": ").append(value).toString());
        return null;
    }
}
