/*
 * Error mapper that logs any throwable through Logger.e with an empty message and returns the
 * shared Result.Error instance.
 */
package unnamed;

public final class ErrorWrapper<T, R> implements Function<Throwable, Result<? extends T>> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    public ErrorWrapper() {
    }

    @Override
    public final Result<T> apply(Throwable it) {
        Logger.e(it, "");
        return Result.Error.INSTANCE;
    }
}
