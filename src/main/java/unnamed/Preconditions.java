package unnamed;

import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions {



    /**
     * Ensures the truth of an expression.
     *
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures the truth of an expression, with an error message.
     *
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     *     string
     */
    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that an argument meets some condition.
     *
     * @param expression a boolean expression
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures that an argument meets some condition.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     *     string
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that {@code index} lies in the range from {@code start} (inclusive) to {@code limit}
     * (exclusive).
     *
     * @param index a user-supplied index identifying an element
     * @param start the lowest valid index
     * @param limit the index just past the highest valid one
     */
    public static int checkElementIndex(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Ensures that a string is not empty.
     *
     */
    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException();
        }
        return string;
    }

    /**
     * Ensures that a reference is not null.
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
