/*
 * Observer that forwards each upstream signal to one of four callbacks and also serves as the
 * Disposable handed back to the subscriber. The upstream Disposable2 lives in the AtomicReference
 * this class extends. The DISPOSED marker in that slot means the observer is finished, so terminal
 * signals and disposal share one state. A callback that throws in onNext or onSubscribe disposes
 * upstream and becomes an onError call.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2 {
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable2> onSubscribeAction;

    public CallbackObserver(Consumer<? super T> onNextAction, Consumer<? super Throwable> onErrorAction, Action onCompleteAction, Consumer<? super Disposable2> onSubscribeAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The observer is marked finished before the callback runs, so a second terminal
            // signal, even one raised from inside the callback, falls to the disposed branch.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                Exceptions.b(th);
                RxPlugins.r(th);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Exceptions.b(th2);
                // The original error and the callback's own failure are passed on together in one
                // CompositeException.
                RxPlugins.r(new CompositeException(th, th2));
            }
        } else {
            RxPlugins.r(th);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNextAction.accept(t);
            } catch (Throwable th) {
                Exceptions.b(th);
                get().dispose();
                // The reference still holds the upstream disposable here, not DISPOSED, so onError
                // sees a live state, marks it finished and runs the error callback with this
                // exception.
                onError(th);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                Exceptions.b(th);
                disposable.dispose();
                onError(th);
            }
        }
    }
}
