/*
 * Callback contract for receiving a subscription handle, items, an error, or completion.
 */
package unnamed;

public interface Observer<T> {
    void onNext(T item);

    void onError(Throwable throwable);

    void onComplete();

    void onSubscribe(Disposable2 disposable);
}
