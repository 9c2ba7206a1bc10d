/*
 * Observer that passes one value on and then completes, either straight to downstream or, once
 * fusion is granted, by parking the value for downstream to poll. Every signal is gated by the
 * inherited integer state, which takes the flag values noted below.
 */
package unnamed;

// State values: 2 done, 4 disposed, 8 fused and waiting, 16 value ready, 32 value taken.
public class FusedQueueObserver<T> extends BaseQueueObserver<T> {

    public final Observer<? super T> downstream;

    public T value;

    public FusedQueueObserver(Observer<? super T> Observer) {
        super();
        this.downstream = Observer;
    }

    public final void complete() {
        // 0x36 combines done, disposed, value ready and value taken, so only the initial and
        // fused-waiting states let completion through.
        if ((get() & 0x36) != 0) {
            return;
        }

        lazySet(2);
        downstream.onComplete();
    }

    public final void next(T value) {
        int state = get();

        if ((state & 0x36) != 0) {
            return;
        }

        Observer<? super T> downstream = this.downstream;

        // When fused, the value is parked in the field and onNext(null) tells downstream to call
        // poll for it.
        if (state == 8) {
            this.value = value;
            lazySet(16);
            downstream.onNext(null);
        } else {
            lazySet(2);
            downstream.onNext(value);
        }

        // A dispose made during onNext skips the completion signal.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public final void error(Throwable error) {
        if ((get() & 0x36) != 0) {
            // An error arriving after a terminal state goes to the global hook instead of
            // downstream.
            RxPlugins.onError(error);
            return;
        }

        lazySet(2);

        downstream.onError(error);
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() throws Exception {
        // Hands the value out once; moving to 32 makes a second poll return null and complete()
        // ignore it.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted only for a mode with bit 2 set; any other mode gets 0 and values are
        // pushed directly.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
