package unnamed;

public final class NoOpTranslator implements StringCombiner {
    public static final StringCombiner instance = new NoOpTranslator();

    @Override 
    public final String combine(String str, String str2) {
        // Always returns null whatever the inputs, so callers must handle null.
        return null;
    }
}
