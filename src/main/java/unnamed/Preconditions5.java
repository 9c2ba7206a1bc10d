/*
 * Static guards that throw IllegalStateException, IllegalArgumentException or NullPointerException
 * when a condition fails; the null checks return their argument, so they can wrap an expression
 * inline.
 */
package unnamed;

final public class Preconditions5 {
    static public void checkState(boolean state, String err) {
        if (!state) {
            throw new IllegalStateException(err);
        }
    }

    static public void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    static public <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException();
        }
        return arg;
    }

    static public <T> T checkNotNullWithMessage(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

}
