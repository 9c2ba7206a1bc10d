/*
 * Disposable that holds a non-null value in an AtomicReference. dispose swaps the value to null
 * and hands the old value to onDisposed, so that hook runs at most once even under concurrent
 * calls. isDisposed reports true once the value is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable2 {
    public abstract void onDisposed(T value);

    public ReferenceDisposable(T value) {
        super(ObjectHelper.d(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // The plain read skips the atomic swap when already disposed, and getAndSet ensures only
        // one caller receives the value.
        if (get() != null) {
            T andSet = getAndSet(null);
            if (andSet != null) {
                onDisposed(andSet);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
