/*
 * Mapping function that wraps each value in a new Result.Content; wrapResult uses its shared
 * instance.
 */
package unnamed;

public final class SuccessWrapper<T, R> implements Function<T, Result<? extends T>> {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper();

    public SuccessWrapper() {
    }

    @Override
    public final Result<T> apply(T t) {
        return new Result.Content<>(t);
    }
}
