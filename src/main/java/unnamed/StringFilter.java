package unnamed;

/**
 * A single string test, usable as a lambda.
 */
public interface StringFilter {

    /**
     * Returns true if the string matches.
     *
     * @param string input string
     */
    boolean matches(String string);
}
