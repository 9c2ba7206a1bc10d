/*
 * Delivers an upstream completion or error to the downstream observer on the Scheduler2 in mapper,
 * not on the thread that signalled it. subscribeActual wraps the downstream in a FlatMapObserver
 * and hands it to source.handle. The observer is itself an AtomicReference that first holds the
 * upstream Disposable2 and then the Disposable2 of its scheduled run(), so dispose() cancels
 * whichever is current. The error field carries the Throwable from onError to run(); null there
 * means completion.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMap extends Completable2 {
    public final EventHandler source;
    public final Scheduler2 mapper;

    public CompletableFlatMap(EventHandler source, Scheduler2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver2 s) {
        source.handle(new FlatMapObserver(s, mapper));
    }

    public static final class FlatMapObserver extends AtomicReference<Disposable2>
            implements CompletableObserver2, Disposable2, Runnable {

        public Throwable error;
        public final CompletableObserver2 downstream;
        public final Scheduler2 mapper;

        public FlatMapObserver(CompletableObserver2 downstream, Scheduler2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // replace puts the scheduled task's Disposable2 in place of the upstream one without
            // disposing it, so a later dispose() cancels the pending delivery.
            DisposableHelper.replace(this, mapper.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, mapper.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce accepts only the first Disposable2, and downstream.onSubscribe runs only
            // then, receiving this observer as the handle it can dispose.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        // Delivers the stored terminal event to the downstream on the scheduler.
        @Override
        public void run() {
            final Throwable e = error;
            if (e != null) {
                // Cleared before delivery so the field no longer keeps the Throwable once it has
                // been handed on.
                error = null;
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }

}
