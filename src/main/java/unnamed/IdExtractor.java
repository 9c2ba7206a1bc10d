/*
 * Provides a stateless shared function that maps an IdentifiedItem to its id; any other input
 * fails the cast.
 */
package unnamed;

public final class IdExtractor implements Function {

    public static final IdExtractor INSTANCE = new IdExtractor();

    private IdExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((IdentifiedItem)obj).getId();
    }
}
