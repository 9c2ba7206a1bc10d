/*
 * Holds four int constants set in a static block; the two alternatives equal the first pair, 1 and
 * 2.
 */
package unnamed;

public final class IntPairConstants {
    public static final int firstValue;
    public static final int secondValue;
    public static final int firstAlternative;
    public static final int secondAlternative;

    static {
        firstValue = 1;
        secondValue = 2;
        firstAlternative = 1;
        secondAlternative = 2;
    }
}
