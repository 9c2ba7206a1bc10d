package unnamed;

public abstract class ImmediateValueObservable<T> extends dn8<T> {
    // Sets up the observer first, then emits the current value right away
    @Override
    public final void f0(hn8<? super T> observer) {
        prepare(observer);
        observer.onNext(provideValue());
    }

    /**
     * Called once per subscription, after prepare. f0 sends only this onNext and never completes.
     */
    public abstract T provideValue();

    public abstract void prepare(hn8<? super T> observer);
}
