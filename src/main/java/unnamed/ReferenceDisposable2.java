package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable CompletableObserver that keeps the upstream Disposable it was subscribed with.
 */
public abstract class ReferenceDisposable2 implements CompletableObserver, Disposable {

    /**
     * Holds the upstream Disposable, or the DISPOSED marker once disposed.
     */
    public final AtomicReference<Disposable> disposableRef = new AtomicReference<>();

    /**
     * Called once the upstream Disposable has been set.
     */
    public void onStart() {
        // Optional callback when the Disposable has been set
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposableRef);
    }

    @Override
    public final boolean isDisposed() {
        // True only while the reference holds the DISPOSED marker.
        return disposableRef.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // onStart runs only when setOnce returns true.
        if (ObserverHelper.setOnce(disposableRef, disposable, getClass())) {
            onStart();
        }
    }
}
