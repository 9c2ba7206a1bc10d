/*
 * Combines FusionRequester<T> and Disposable2 into one type without adding members.
 */
package unnamed;

public interface TypedDisposableObserver<T> extends FusionRequester<T>, Disposable2 {
}
