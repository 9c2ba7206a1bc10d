/*
 * Wraps a stream so that it starts with Result.Empty, each item becomes Result.Content, and an
 * error is turned into Result.Error.
 */
package unnamed;

public final class ResultMappingKt {
    public static final <T> Observable<Result<T>> wrapResult(Observable<T> observable) {
        return observable.map(SuccessWrapper.INSTANCE).startWith(Result.Empty.INSTANCE).onErrorReturn(ErrorWrapper.INSTANCE);
    }
}
