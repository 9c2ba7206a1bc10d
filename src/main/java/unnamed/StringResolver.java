package unnamed;

/**
 * Declares a single resolve method that maps text to a String.
 */
public class StringResolver {

    public final String resolve(String text) {
        throw null;
    }
}
