/*
 * Adapts DatabaseHandlerCalls.apply to QuadFunction by binding the stored handler.
 */
package unnamed;

public final class DatabaseFunction implements QuadFunction {
    public final DatabaseHandler handler;

    public DatabaseFunction(DatabaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Arguments must arrive in String, Long, Long, String order; any other type throws
        // ClassCastException.
        return DatabaseHandlerCalls.apply(handler, (String) p1, (Long) p2, (Long) p3, (String) p4);
    }
}
