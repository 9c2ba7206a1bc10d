/*
 * Delivers at most one item to a subscriber, coordinating the producer's emit with the
 * subscriber's request and cancel through an integer state in AtomicState. In normal mode the item
 * goes out once both it and a request exist, and whichever call arrives second does the delivery;
 * in fused mode it is parked for poll. States: 0 idle, 1 item waiting, 2 request waiting, 3
 * delivered, 4 cancelled, 8 fused empty, 16 fused ready, 32 fused consumed.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public class SingleItemSubscription<T> extends AtomicState<T> {
    public T item;
    public final Subscriber<? super T> subscriber;

    public SingleItemSubscription(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    public final void emit(T t) {
        int i = get();
        while (true) {
            // In fused mode, store the item and mark it ready so that poll can take it, then
            // signal the subscriber.
            if (i == 8) {
                this.item = t;
                lazySet(16);
                Subscriber<? super T> subscriber = this.subscriber;
                subscriber.onNext(t);
                // Completion is skipped if the subscriber cancelled during onNext.
                if (get() != 4) {
                    subscriber.onComplete();
                    return;
                }
                return;
            } else if ((i & ~2) != 0) {
                return;
            } else {
                // A request came first, so deliver now and end in state 3.
                if (i == 2) {
                    lazySet(3);
                    Subscriber<? super T> subscriber2 = this.subscriber;
                    subscriber2.onNext(t);
                    if (get() != 4) {
                        subscriber2.onComplete();
                        return;
                    }
                    return;
                }
                // No request yet, so park the item; request will move state 1 to 3 and deliver it.
                this.item = t;
                if (compareAndSet(0, 1)) {
                    return;
                }
                // CAS lost: retry unless the subscription was cancelled meanwhile
                i = get();
                // Cancellation drops the parked item; otherwise the loop runs again with the new
                // state, e.g. 2 if a request raced in.
                if (i == 4) {
                    this.item = null;
                    return;
                }
            }
        }
    }

    public final boolean isCancelled() {
        return get() == 4;
    }

    @Override
    public void cancel() {
        set(4);
        this.item = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a pollable item; states 8 and 32 both count as empty.
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        // Moving to 32 makes later polls return null, so the item is taken once.
        lazySet(32);
        T t = this.item;
        this.item = null;
        return t;
    }

    @Override
    public final void request(long n) {
        // Any positive amount is enough, since at most one item is sent.
        if (SubscriptionHelper.validate(n)) {
            do {
                int i = get();
                // True for all states except 0 and 1, so repeat requests, cancellation and fused
                // mode end here.
                if ((i & (-2)) != 0) {
                    return;
                }
                if (i == 1) {
                    // Win the race from 1 to 3 and deliver the parked item; a failed swap means
                    // another call changed the state first.
                    if (compareAndSet(1, 3)) {
                        T t = this.item;
                        if (t != null) {
                            this.item = null;
                            Subscriber<? super T> subscriber = this.subscriber;
                            subscriber.onNext(t);
                            if (get() != 4) {
                                subscriber.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Only the asynchronous fusion bit, value 2, is granted: the state becomes 8 and mode 2 is
        // returned. Any other request gets 0.
        if ((i & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
