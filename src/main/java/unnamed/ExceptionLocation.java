package unnamed;

import java.io.Serializable;

/**
 * Keeps a Throwable so that toString() can report the first stack frame
 * left after filtering its stack trace.
 */
public class ExceptionLocation implements StackFilterable, Serializable {

    /**
     * Shared by every instance made with the no-argument constructor.
     */
    public static final StackTraceFilter DEFAULT_FILTER
        = new StackTraceFilter();

    public final StackTraceFilter filter;
    public final Throwable throwable;

    /**
     * Create a new ExceptionLocation, with default filter.
     */
    public ExceptionLocation() {
        this(DEFAULT_FILTER);
    }

    /**
     * Create a new ExceptionLocation, with specified filter
     */
    public ExceptionLocation(StackTraceFilter filter) {
        // The new Throwable records the stack at construction, so toString reports where this
        // object was created, not where it is printed.
        this(filter, new Throwable());
    }

    /**
     * Create a new ExceptionLocation, with specified filter and throwable
     */
    public ExceptionLocation(StackTraceFilter filter, Throwable throwable) {

        this.filter = filter;

        this.throwable = throwable;
    }

    @Override
    public String toString() {
        StackTraceElement[] stack
            = filter.filterStackTrace(throwable.getStackTrace(), false);

        // Filtering can remove every frame; an empty result gives the unknown-line text instead of
        // reading index 0.
        if (stack.length == 0) {
            return "-> at <<unknown line>>";
        } else {
            return "-> at " + stack[0].toString();
        }
    }
}
