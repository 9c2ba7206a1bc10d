package unnamed;

/**
 * Result of a call: either a response or an error.
 *
 * @param <T> Successful response body type.
 */
public final class Result<T> {
    public Result(en9<T> response, Throwable error) {
    }

    /**
     * A success must carry a response; null throws NullPointerException at once.
     */
    public static <T> Result<T> success(en9<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new Result<>(response, null);
    }

    /**
     * A failure must carry a cause; null is rejected the same way.
     */
    public static <T> Result<T> failure(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new Result<>(null, error);
    }

}
