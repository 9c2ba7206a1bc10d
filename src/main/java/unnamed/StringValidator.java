/*
 * Single-method validity check for strings, with a shared 140-character limit constant.
 */
package unnamed;

public interface StringValidator {
    public static final int STRING_MAX_LENGTH = 140;

    public abstract boolean isValid(String value);
}
