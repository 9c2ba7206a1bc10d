package unnamed;

/**
 * A single operation that maps a stack trace array to a new one.
 */
public interface StackTraceFilter {

    /**
     * Given the stack trace, returns filtered stack trace.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
