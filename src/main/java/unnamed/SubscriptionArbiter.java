package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation between a Subscription and
 * another requester.
 */
public class SubscriptionArbiter extends AtomicInteger implements Subscription {

    /**
     * The current subscription which may null if no Subscriptions have been set.
     */
    public Subscription actual;

    /**
     * The current outstanding request amount.
     */
    public long requested;

    /**
     * The current missed production amount.
     */
    public final AtomicLong missedProduced;

    /**
     * When true, a Subscription is immediately cancelled.
     */
    public volatile boolean cancelled;

    /**
     * When true, a Subscription is requested Long.MAX_VALUE.
     */
    public boolean unbounded;

    /**
     * The pending new subscription.
     */
    public final AtomicReference<Subscription> missedSubscription;

    /**
     * The pending new request amount.
     */
    public final AtomicLong missedRequested;

    /**
     * If true, a new subscription cancels the old one.
     */
    public final boolean cancelOnReplace;

    /**
     * Constructs an empty SubscriptionArbiter.
     * @param cancelOnReplace if true, a new subscription will cancel the old one.
     */
    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
        this.missedSubscription = new AtomicReference<Subscription>();
        this.missedRequested = new AtomicLong();
        this.missedProduced = new AtomicLong();
    }


    /**
     * The integer value counts pending drain requests. Only the caller that raises it from 0 runs
     * the loop; other callers leave their work in the missed fields.
     */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public final void drainLoop() {
        // Starts at 1 for this call's own increment. Subtracting what was handled loops again if
        // other calls arrived meanwhile.
        int missed = 1;

        // The request is collected and sent after the loop, so upstream is never called while the
        // counter is held.
        long requestAmount = 0L;
        Subscription requestTarget = null;

        do {
            Subscription ms = missedSubscription.get();

            // Reading before getAndSet avoids an atomic write when nothing is pending.
            if (ms != null) {
                ms = missedSubscription.getAndSet(null);
            }

            long mr = missedRequested.get();
            if (mr != 0L) {
                mr = missedRequested.getAndSet(0L);
            }

            long mp = missedProduced.get();
            if (mp != 0L) {
                mp = missedProduced.getAndSet(0L);
            }

            Subscription a = actual;

            if (cancelled) {
                if (a != null) {
                    a.cancel();
                    actual = null;
                }
                if (ms != null) {
                    ms.cancel();
                }
            } else {
                long r = requested;
                // Once requested is MAX_VALUE it stays there, and produced amounts are no longer
                // subtracted.
                if (r != Long.MAX_VALUE) {
                    long u = BackpressureUtils.saturatedAdd(r, mr);
                    if (u != Long.MAX_VALUE) {
                        // Example: requested 5, missed request 3, missed produced 10 gives -2,
                        // which is reported and clamped to 0.
                        r = u - mp;
                        if (r < 0) {
                            SubscriptionHelper.reportMoreProduced(r);
                            r = 0;
                        }
                    } else {
                        r = u;
                    }
                    requested = r;
                }

                if (ms != null) {
                    if (a != null && cancelOnReplace) {
                        a.cancel();
                    }
                    // A replacement subscription receives the whole outstanding amount, not just
                    // the newly missed request.
                    actual = ms;
                    if (r != 0L) {
                        requestAmount = BackpressureUtils.saturatedAdd(requestAmount, r);
                        requestTarget = ms;
                    }
                } else if (mr != 0L && a != null) {
                    requestAmount = BackpressureUtils.saturatedAdd(requestAmount, mr);
                    requestTarget = a;
                }
            }

            missed = addAndGet(-missed);
        } while (missed != 0);

        if (requestAmount != 0) {
            requestTarget.request(requestAmount);
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    /**
     * Subtracts the produced amount n from the requested amount, or records it
     * as missed production when another call is draining.
     * @param n the value to subtract, must be positive (not verified)
     */
    public final void produced(long n) {
        if (unbounded) {
            return;
        }
        // Fast path: with no drain running, take the counter and adjust requested directly.
        // Otherwise the amount goes to missedProduced for whoever drains.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;

            if (r != Long.MAX_VALUE) {
                r -= n;
                if (r < 0) {
                    SubscriptionHelper.reportMoreProduced(r);
                    r = 0;
                }
                requested = r;
            }

            // Work queued by other calls meanwhile is finished here.
            if (decrementAndGet() == 0) {
                return;
            }

            drainLoop();

            return;
        }

        BackpressureUtils.addCap( missedProduced, n);

        drain();
    }

    /**
     * Sets the current subscription to s and requests the outstanding amount from it.
     * @param s the subscription to set, not null (verified)
     */
    public final void setSubscription(Subscription s) {
        // After cancellation, any incoming subscription is cancelled at once.
        if (cancelled) {
            s.cancel();
            return;
        }
        ObjectHelper.requireNonNull(s, "s is null");

        if (get() == 0 && compareAndSet(0, 1)) {
            Subscription a = actual;

            if (a != null && cancelOnReplace) {
                a.cancel();
            }
            actual = s;

            // The amount is read inside the section, but s.request runs only after the section is
            // left.
            long r = requested;

            if (decrementAndGet() != 0) {
                drainLoop();
            }

            if (r != 0L) {
                s.request(r);
            }

            return;
        }

        // A newer pending subscription replaces one still waiting. The older one is cancelled only
        // when cancelOnReplace is set.
        Subscription o = missedSubscription.getAndSet(s);
        if (o != null && cancelOnReplace) {
            o.cancel();
        }
        drain();
    }

    /**
     * Requests from the current or pending Subscription or accumulates the
     * amount to be requested later.
     */
    @Override
    public final void request(long n) {
        // Non-positive amounts are rejected and add nothing.
        if (SubscriptionHelper.validate(n)) {
            if (unbounded) {
                return;
            }
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = requested;

                if (r != Long.MAX_VALUE) {
                    r = BackpressureUtils.saturatedAdd(r, n);
                    requested = r;
                    // Reaching MAX_VALUE marks the arbiter unbounded, after which request and
                    // produced return at once.
                    if (r == Long.MAX_VALUE) {
                        unbounded = true;
                    }
                }
                Subscription a = actual;

                if (decrementAndGet() != 0) {
                    drainLoop();
                }

                // The current subscription gets exactly n, sent after the section is left.
                if (a != null) {
                    a.request(n);
                }

                return;
            }

            BackpressureUtils.addCap(missedRequested, n);

            drain();
        }
    }
}
