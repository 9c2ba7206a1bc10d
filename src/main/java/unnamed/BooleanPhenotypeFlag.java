/*
 * Converts a raw flag value to a Boolean, accepting Boolean objects or strings that match one of
 * two patterns held in j46, and logging anything else.
 */
package unnamed;

import android.util.Log;

public final class BooleanPhenotypeFlag extends z46 {
    public BooleanPhenotypeFlag(f56 source, String key, Boolean defaultFlag) {
        super(source, key, defaultFlag, null);
    }

    @Override
    public final Object e(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            if (j46.c.matcher((String) value).matches()) {
                return Boolean.TRUE;
            }

            if (j46.d.matcher((String) value).matches()) {
                return Boolean.FALSE;
            }
        }
        // Any other input, including null, which String.valueOf renders as "null", is logged and
        // yields null. The 28 extra characters cover the 26-character prefix plus ": ".
        String flagName = super.m();
        String valueText = String.valueOf(value);
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(flagName).length() + 28 + valueText.length()).append("Invalid boolean value for ").append(flagName).append(": ").append(valueText).toString());
        return null;
    }
}
