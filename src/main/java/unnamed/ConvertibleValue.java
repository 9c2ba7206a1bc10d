/*
 * Wraps a string with an integer type code and converts it on demand to boolean, double, long or
 * string. Type 0 makes every conversion return an empty default (false, 0.0, 0L or "") without
 * reading the string. Any other type trims the string and parses it. A parse failure becomes an
 * IllegalArgumentException that quotes the trimmed text, and a null string fails the same way
 * through checkValueNotNull.
 */
package unnamed;

public class ConvertibleValue implements ValueReader {
    public final String value;
    /**
     * Type code; 0 marks an absent value, and getInt returns this code itself instead of parsing
     * value.
     */
    public final int type;

    public ConvertibleValue(String str, int i) {
        this.value = str;
        this.type = i;
    }

    public final void checkValueNotNull() {
        if (this.value == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
    }

    public final String asTrimmedString() {
        // Goes through getString, so type 0 yields an empty string and a null value throws before
        // trim is reached.
        return getString().trim();
    }

    @Override
    public boolean getBoolean() throws IllegalArgumentException {
        if (this.type == 0) {
            return false;
        }
        String asTrimmedString = asTrimmedString();
        // The true pattern is tried first, then the false one; text matching neither throws.
        if (BooleanPatterns.TRUE_PATTERN.matcher(asTrimmedString).matches()) {
            return true;
        }
        if (BooleanPatterns.FALSE_PATTERN.matcher(asTrimmedString).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", asTrimmedString, "boolean"));
    }

    @Override
    public double getDouble() {
        if (this.type == 0) {
            return 0.0d;
        }
        String asTrimmedString = asTrimmedString();
        try {
            return Double.valueOf(asTrimmedString).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", asTrimmedString, "double"), e);
        }
    }

    @Override
    public int getInt() {
        return this.type;
    }

    @Override
    public long getLong() {
        int i = this.type;
        if (i == 0) {
            return 0L;
        }
        String asTrimmedString = asTrimmedString();
        try {
            return Long.valueOf(asTrimmedString).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", asTrimmedString, "long"), e);
        }
    }

    @Override
    public String getString() {
        if (this.type == 0) {
            return "";
        }
        checkValueNotNull();
        return this.value;
    }
}
