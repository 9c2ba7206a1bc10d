/*
 * Wraps a completion source so that errors accepted by a predicate turn into normal completion.
 * Subscribing hands the source a ResumeObserver, an inner class that reads the outer predicate.
 * Completion and subscription pass straight through, and only onError consults the predicate.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class CompletableOnErrorPredicate
extends Completable {
    public final EventHandler source;
    public final Predicate<? super Throwable> predicate;

    public CompletableOnErrorPredicate(EventHandler eventHandler, Predicate<? super Throwable> predicate) {
        this.source = eventHandler;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.handle(new ResumeObserver(completableObserver));
    }

    public final class ResumeObserver
    implements CompletableObserver {
        public final CompletableObserver downstream;

        public ResumeObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            // If the predicate itself throws, fatal errors are rethrown; any other is sent
            // downstream together with the original error, so neither is lost.
            boolean bl;
            try {
                bl = CompletableOnErrorPredicate.this.predicate.test(th);
            }
            catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            // A true result swallows the error as completion; false forwards the original error
            // unchanged.
            if (bl) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(th);
            }
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}
