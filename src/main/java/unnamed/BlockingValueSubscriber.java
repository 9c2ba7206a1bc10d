/*
 * Keeps the latest onNext value; on error it drops that value, stores the error and calls
 * countDown.
 */
package unnamed;

public final class BlockingValueSubscriber<T> extends BlockingSubscriber<T> {

    @Override
    public void onError(Throwable error) {
        this.value = null;
        this.error = error;
        super.countDown();
    }

    @Override
    public void onNext(T value) {
        this.value = value;
    }
}
