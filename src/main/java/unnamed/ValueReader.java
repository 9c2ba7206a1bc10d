/*
 * Typed accessors for one value; getLong, getDouble and getBoolean declare
 * IllegalArgumentException.
 */
package unnamed;

public interface ValueReader {
    long getLong() throws IllegalArgumentException;
    double getDouble() throws IllegalArgumentException;
    String getString();
    boolean getBoolean() throws IllegalArgumentException;
    int getInt();
}
