/*
 * Helpers that serialize onNext and terminal signals to one downstream Observer or Subscriber.
 * They use a shared AtomicInteger as a work-in-progress counter and an ErrorHolder for the final
 * error. The Observer and Subscriber variants run the same logic. A thread that finds the counter
 * nonzero leaves the terminal event to the thread that is already emitting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitters {
    public static void completeObserver(Observer<?> actual, AtomicInteger n, ErrorHolder error) {
        // Only the call that moves the counter from 0 emits the terminal event. If onNext is
        // running, this increment makes its decrement nonzero, and that thread emits the terminal
        // event instead.
        if (n.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void completeSingle(Subscriber<?> actual, AtomicInteger n, ErrorHolder error) {
        if (n.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void errorObserver(Observer<?> actual, Throwable t, AtomicInteger n, ErrorHolder error) {
        // Errors the holder does not accept go to RxPlugins.onError instead of the downstream.
        if (error.addError(t)) {
            if (n.getAndIncrement() == 0) {
                actual.onError(error.terminate());
                return;
            }
            return;
        }
        RxPlugins.onError(t);
    }

    public static void errorSingle(Subscriber<?> actual, Throwable t, AtomicInteger n, ErrorHolder error) {
        if (error.addError(t)) {
            if (n.getAndIncrement() == 0) {
                actual.onError(error.terminate());
                return;
            }
            return;
        }
        RxPlugins.onError(t);
    }

    public static <T> void onNextObserver(Observer<? super T> actual, T value, AtomicInteger n, ErrorHolder error) {
        // A value that arrives while another is being emitted fails the compare-and-set and is
        // dropped. Example: A emits (n=1), then B completes (n=2); A's decrement yields 1, so A
        // delivers the terminal event.
        if (n.get() == 0 && n.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (n.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static <T> void onNextSingle(Subscriber<? super T> actual, T value, AtomicInteger n, ErrorHolder error) {
        if (n.get() == 0 && n.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (n.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
