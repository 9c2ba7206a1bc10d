/*
 * Number backed by its decimal text, which is parsed again on every conversion call. Equality and
 * hash code use the string itself, so "1.0" and "1" are unequal. Java serialization replaces it
 * with a BigDecimal of the same text.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumber2 extends Number
{
    public final String value;
    
    public LazyNumber2(final String value) {
        this.value = value;
    }
    
    /**
     * writeReplace is the serialization hook, so the stream holds a BigDecimal and a reader gets a
     * BigDecimal back, not this class.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }
    
    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }
    
    @Override
    public boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (o instanceof LazyNumber2) {
            final LazyNumber2 obj = (LazyNumber2)o;
            final String s = this.value;
            final String s2 = obj.value;
            return (s == s2 || s.equals(s2)) && b;
        }
        return false;
    }
    
    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }
    
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public int intValue() {
        // Tries int, then long truncated to its low 32 bits, then BigDecimal: "3000000000" fails
        // Integer.parseInt and becomes (int) 3000000000L = -1294967296, while "2.5" reaches
        // BigDecimal and gives 2.
        final String value = this.value;
        try {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException ex) {
            try {
                return (int)Long.parseLong(value);
            }
            catch (NumberFormatException ex2) {
                return new BigDecimal(value).intValue();
            }
        }
    }
    
    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        }
        catch (NumberFormatException ex) {
            // Fractional text such as "7.9" fails Long.parseLong and falls back to BigDecimal,
            // which drops the fraction and returns 7.
            return new BigDecimal(this.value).longValue();
        }
    }
    
    @Override
    public String toString() {
        return this.value;
    }
}
