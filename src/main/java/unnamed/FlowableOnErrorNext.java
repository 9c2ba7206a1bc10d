/*
 * Mirrors an upstream Flowable, and when that source signals an error it subscribes the same
 * subscriber to a fallback Publisher built from the error. Downstream sees the first source's
 * items followed by the fallback's. OnErrorNextSubscriber serves both as the downstream's
 * Subscription, being a SubscriptionArbiter, and as the subscriber to each source, so requested
 * demand carries over when the source is switched. The terminated flag allows a single switch; a
 * later error goes straight downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class FlowableOnErrorNext<T> extends FlowableUpstreamOperator<T, T> {
    public final Function<? super Throwable, ? extends SourcePublisher<? extends T>> nextSupplier;
    public final boolean delayError;

    public FlowableOnErrorNext(Flowable<T> source,
                               Function<? super Throwable, ? extends SourcePublisher<? extends T>> next, boolean allowFatal) {
        super(source);
        this.nextSupplier = next;
        this.delayError = allowFatal;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        OnErrorNextSubscriber<T> parent = new OnErrorNextSubscriber<>(subscriber, nextSupplier, delayError);
        // Handing the arbiter to downstream before subscribing upstream lets requests be recorded
        // before any item arrives.
        subscriber.onSubscribe(parent);

        source.subscribe(parent);
    }

    public static final class OnErrorNextSubscriber<T> extends SubscriptionArbiter implements FlowableSubscriber<T> {
        public final Subscriber<? super T> downstream;
        public final Function<? super Throwable, ? extends SourcePublisher<? extends T>> nextSupplier;
        public final boolean delayError;

        public boolean done;

        public boolean terminated;

        /**
         * Counts items from the first source only; onNext stops counting once terminated is set.
         */
        public long produced;

        public OnErrorNextSubscriber(Subscriber<? super T> actual,
                                     Function<? super Throwable, ? extends SourcePublisher<? extends T>> nextSupplier, boolean allowFatal) {
            super(false);
            this.downstream = actual;
            this.nextSupplier = nextSupplier;
            this.delayError = allowFatal;
        }

        @Override
        public void onSubscribe(Subscription s) {
            setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (!terminated) {
                produced++;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (terminated) {
                // After completion there is nowhere downstream for the error, so it goes to the
                // global handler; otherwise it is the fallback's error and ends the stream.
                if (done) {
                    RxPlugins.onError(t);
                } else {
                    downstream.onError(t);
                }
                return;
            }
            terminated = true;

            // With the flag set, a Throwable that is not an Exception, such as an Error, skips the
            // fallback and ends the stream.
            if (delayError && !(t instanceof Exception)) {
                downstream.onError(t);
                return;
            }

            SourcePublisher<? extends T> sp;

            try {
                sp = ObjectHelper.requireNonNull(nextSupplier.apply(t), "The nextSupplier returned a null Publisher");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the supplier's failure reach downstream together.
                downstream.onError(new CompositeException(t, e));
                return;
            }

            long p = produced;
            if (p != 0L) {
                // Reports items already delivered to the arbiter, so the fallback is asked only
                // for the rest: 10 requested and 3 delivered leaves 7.
                produced(p);
            }

            sp.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            terminated = true;
            downstream.onComplete();
        }
    }
}
