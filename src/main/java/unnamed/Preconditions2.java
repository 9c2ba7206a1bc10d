package unnamed;

public final class Preconditions2 {
    /**
     * Checks that the given {@code T reference} is not null and returns the
     * given reference
     *
     * @param reference The reference to check
     * @return The reference
     * @throws NullPointerException If the given {@code reference} is null
     */
    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            // The exception has no message, so only the stack trace shows which reference was
            // null.
            throw new NullPointerException();
        } else {
            return reference;
        }
    }
}
