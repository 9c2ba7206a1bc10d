/*
 * Flag whose stored value is read as a Double. Double and Float values pass through and strings
 * are parsed. Anything else is logged as invalid and yields null.
 */
package unnamed;

import android.util.Log;

public final class DoubleFlag extends Flag {
    public DoubleFlag(FlagFactory factory, String name, Double defaultValue) {
        super(factory, name, defaultValue, null);
    }

    @Override
    public final Object convertValue(Object object) {
        return this.parseValue(object);
    }

    public final Double parseValue(Object object) {
        if (object instanceof Double) {
            return (Double)object;
        }
        if (object instanceof Float) {
            return Double.valueOf(((Float) object).doubleValue());
        }
        if (object instanceof String) {
            try {
                // A string that fails to parse falls through to the logging path below.
                return Double.parseDouble((String)object);
            }
            catch (NumberFormatException e) {
                // empty catch block
            }
        }
        String flagName = super.getFlagName();
        String value = String.valueOf(object);
        // Sizes the builder up front. 27 is the length of the fixed text "Invalid double value for
        // " plus ": ", and String.valueOf lets a null name be measured as "null".
        int flagNameLength = String.valueOf(flagName).length();
        int valueLength = String.valueOf(value).length();
        Log.e("PhenotypeFlag", new StringBuilder(flagNameLength + 27 + valueLength).append("Invalid double value for ").append(flagName).append(": ").append(value).toString());
        return null;
    }
}
