/*
 * Turns a callback-style source into a Completable. Each subscriber gets its own emitter, receives
 * it through onSubscribe before the source runs, and the source then signals through it. The first
 * terminal signal swaps DISPOSED into the emitter's reference, so at most one completion or error
 * reaches the observer. A later error goes to RxPlugins, and anything the source throws becomes an
 * error on the emitter.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate2 extends Completable {
    public final tm8 source;

    public SingleCreate2(tm8 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CreateEmitter createEmitter = new CreateEmitter(observer);
        // onSubscribe comes first, so the observer holds the emitter and can dispose it before the
        // source emits.
        observer.onSubscribe(createEmitter);
        try {
            this.source.subscribe(createEmitter);
        } catch (Throwable th) {
            Exceptions.b(th);
            createEmitter.onError(th);
        }
    }

    public static final class CreateEmitter extends AtomicReference<Disposable2> implements rm8, Disposable2 {
        public final CompletableObserver downstream;

        public CreateEmitter(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override // unnamed.rm8
        public void onComplete() {
            Disposable2 disposable2;
            Disposable2 disposable22 = get();
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            // The plain get check skips the atomic swap once the emitter is disposed, and
            // getAndSet settles races, so only one of concurrent terminal calls proceeds. The
            // finally disposes the held resource even if the downstream throws.
            if (disposable22 == disposableHelper || (disposable2 = getAndSet(disposableHelper)) == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                this.downstream.onComplete();
            } finally {
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }

        public void onError(Throwable th) {
            if (!tryOnError(th)) {
                // An error arriving after termination is not reported downstream but forwarded to
                // RxPlugins.r.
                RxPlugins.r(th);
            }
        }

        public boolean tryOnError(Throwable th) {
            Disposable2 disposable2;
            if (th == null) {
                // A null error is replaced by a NullPointerException, so the downstream always
                // receives a throwable.
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            Disposable2 disposable22 = get();
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (disposable22 == disposableHelper || (disposable2 = getAndSet(disposableHelper)) == DisposableHelper.DISPOSED) {
                return false;
            }
            try {
                this.downstream.onError(th);
                return true;
            } finally {
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }

        @Override // unnamed.Disposable2
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override // unnamed.Disposable2
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
