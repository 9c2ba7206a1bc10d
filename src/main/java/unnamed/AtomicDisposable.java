/*
 * Wraps one Cancellable so it is cancelled at most once: dispose swaps the held reference to null
 * atomically, and isDisposed only checks for null, so an instance built with null starts out
 * disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Cancellable> implements Disposable2 {

    public AtomicDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        Cancellable c = get();
        if (c != null) {
            // Only the caller whose getAndSet sees the non-null value runs cancel; the earlier
            // plain get just skips the swap when already disposed.
            c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Exception ex) {
                    Exceptions.throwIfFatal(ex);
                    RxPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
