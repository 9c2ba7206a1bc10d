/*
 * StringCombiner whose combine ignores both inputs and always returns null, shared through one
 * instance.
 */
package unnamed;

public final class NoOpTranslator implements StringCombiner {
    public static final StringCombiner instance = new NoOpTranslator();

    @Override 
    public final String combine(String first, String second) {
        return null;
    }
}
