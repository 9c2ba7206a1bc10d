/*
 * Observer base whose offer always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class NoOfferQueue<T> implements TypedDisposableObserver<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
