/*
 * Adapts a single-value source into an Observable. Each subscription wraps the downstream observer
 * in a CreateObserver and subscribes that wrapper to the source. The wrapper forwards success
 * through next and failure through error, both inherited from FusedQueueObserver. Disposing it
 * clears its own state and disposes the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleCreate3<T> extends Observable<T> {
    public final Subscribable<? extends T> source;

    public SingleCreate3(Subscribable<? extends T> subscribable) {
        this.source = subscribable;
    }

    @Override
    public void f0(Observer<? super T> observer) {
        this.source.subscribe(createObserver(observer));
    }

    public static final class CreateObserver<T> extends FusedQueueObserver<T> implements SingleObserver<T> {
        public Disposable2 upstream;

        public CreateObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        public void dispose() {
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSubscribe(Disposable2 disposable2) {
            // validate accepts only the first upstream. A second one is disposed and reported by
            // the helper, so downstream gets onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            next(t);
        }
    }

    public static <T> SingleObserver<T> createObserver(Observer<? super T> observer) {
        return new CreateObserver<>(observer);
    }
}
