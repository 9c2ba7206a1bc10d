/*
 * Flowable operator that runs side-effect callbacks for each item, error and completion while
 * passing the signals through. subscribeActual picks one of two nested subscribers depending on
 * whether the downstream implements TypedPredicate. Both keep the same ordering: each callback
 * runs before the matching downstream signal, error and completion mark the subscriber done and
 * then run the after-terminate action, and callback failures become error signals. With a nonzero
 * sourceMode, onNext forwards null and the item callbacks run inside poll instead.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class DoOnEachObservable<T> extends FlowableUpstreamOperator<T, T>
{
    public final Consumer<? super T> onNextAction;

    public final Action onAfterTerminateAction;

    public final Action onCompleteAction;

    public final Consumer<? super Throwable> onErrorAction;

    /**
     * All four callbacks are stored as given and invoked without null checks, so each must be
     * non-null.
     */
    public DoOnEachObservable(Flowable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                              Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        // A TypedPredicate downstream gets the subscriber with tryOnNext, so it can report per
        // item whether the item was accepted. Any other Subscriber gets the plain variant.
        if (t instanceof TypedPredicate) {
            this.source.u(new DoOnEachSubscriber<T>((TypedPredicate<? super T>)t, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
        } else {
            this.source.u(new ConditionalDoOnEachSubscriber<T>(t, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
        }
    }

    /**
     * Subscriber for TypedPredicate downstreams; adds tryOnNext on top of the shared callback
     * ordering.
     */
    public static final class DoOnEachSubscriber<T> extends FuseableConditionalSubscriberBase<T, T>
    {
        public final Action onAfterTerminateAction;

        public final Action onCompleteAction;

        public final Consumer<? super Throwable> onErrorAction;

        public final Consumer<? super T> onNextAction;

        public DoOnEachSubscriber(TypedPredicate<? super T> actual,
                                  Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                  Action onComplete, Action onAfterTerminate) {
            super(actual);
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                fail(ex);
                return false;
            }
            return downstream.tryOnNext(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // With a nonzero sourceMode the item is not forwarded and onNextAction is not called
            // here; poll runs the callback on the values it returns.
            if (this.sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A terminal signal arriving after done goes to RxPlugins.onError instead of the
            // downstream, so it is not delivered twice.
            if (done) {
                RxPlugins.onError(t);
                return;
            }

            boolean complete = true;

            // done is set before the callback runs, so an error signalled from inside
            // onErrorAction takes the branch above.
            done = true;

            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                // If onErrorAction throws, the downstream gets a CompositeException of the
                // original error and the callback's failure instead of the original alone.
                Exceptions.b(ex);
                downstream.onError(new CompositeException(t, ex));
                complete = false;
            }

            if (complete) {
                downstream.onError(t);
            }

            // Runs whether or not onErrorAction failed. Its own failure can only go to
            // RxPlugins.onError, because the downstream has already received its terminal signal.
            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                RxPlugins.onError(ex);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // onCompleteAction runs before done is set. If it throws, fail receives the exception
            // while the subscriber is still active, and downstream.onComplete is not called.
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            // Marked done before notifying the downstream, so a reentrant onComplete returns
            // early.
            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                RxPlugins.onError(ex);
            }
        }

        @Override
        public T poll() throws Exception {
            T v;

            // A failure while polling is given to onErrorAction and then rethrown through
            // ExceptionHelper.c. If the callback also fails, both travel in one
            // CompositeException.
            try {
                v = queueSubscription.poll();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                try {
                    onErrorAction.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }
                throw ExceptionHelper.c(ex);
            }

            // Each non-null polled value passes through onNextAction before being returned. If the
            // callback fails, the exception takes the same error path, and the finally block runs
            // onAfterTerminateAction before the exception leaves.
            if (v != null) {
                try {
                    onNextAction.accept(v);
                } catch (Throwable ex) {
                    try {
                        Exceptions.b(ex);
                        try {
                            onErrorAction.accept(ex);
                        } catch (Throwable exc) {
                            throw new CompositeException(ex, exc);
                        }
                        throw ExceptionHelper.c(ex);
                    } finally {
                        onAfterTerminateAction.run();
                    }
                }
                onAfterTerminateAction.run();
            } else if (this.sourceMode == 1) {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            }

            return v;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveRequestFusion(mode);
        }
    }

    /**
     * Plain Subscriber variant with the same onNext, onError, onComplete and poll ordering as
     * DoOnEachSubscriber, but without tryOnNext.
     */
    public static final class ConditionalDoOnEachSubscriber<T> extends FuseableSubscriberBase<T, T>
    {
        public final Action onAfterTerminateAction;

        public final Action onCompleteAction;

        public final Consumer<? super Throwable> onErrorAction;

        public final Consumer<? super T> onNextAction;

        public ConditionalDoOnEachSubscriber(Subscriber<? super T> actual,
                                             Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                             Action onComplete, Action onAfterTerminate) {
            super(actual);
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // As above, an error arriving after done goes to RxPlugins instead of the downstream.
            if (done) {
                RxPlugins.onError(t);
                return;
            }

            boolean complete = true;

            done = true;

            try {
                // A throwing onErrorAction replaces the downstream error with a CompositeException
                // of both failures.
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.b(ex);
                downstream.onError(new CompositeException(t, ex));
                complete = false;
            }

            if (complete) {
                downstream.onError(t);
            }

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                RxPlugins.onError(ex);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                // The complete callback runs before done is set, so its failure is reported
                // through fail instead of as a completion.
                onCompleteAction.run();
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                RxPlugins.onError(ex);
            }
        }

        @Override
        public T poll() throws Exception {
            T v;

            try {
                v = queueSubscription.poll();
            } catch (Throwable ex) {
                Exceptions.b(ex);
                try {
                    onErrorAction.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }

                throw ExceptionHelper.c(ex);
            }

            if (v != null) {
                try {
                    onNextAction.accept(v);
                } catch (Throwable ex) {
                    try {
                        Exceptions.b(ex);
                        try {
                            onErrorAction.accept(ex);
                        } catch (Throwable exc) {
                            throw new CompositeException(ex, exc);
                        }
                        throw ExceptionHelper.c(ex);
                    } finally {
                        onAfterTerminateAction.run();
                    }
                }
                onAfterTerminateAction.run();
            } else if (this.sourceMode == 1) {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            }

            return v;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveRequestFusion(mode);
        }
    }
}
