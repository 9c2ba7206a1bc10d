/*
 * Stateless consumer that casts each received object to Throwable and forwards it to
 * ErrorReporter.report.
 */
package unnamed;

public final class ThrowableLogger implements Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ErrorReporter.report((Throwable) obj);
    }
}
