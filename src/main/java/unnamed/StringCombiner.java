/*
 * Declares a function that joins two strings into one string.
 */
package unnamed;

public interface StringCombiner {
    String combine(String first, String second);
}
