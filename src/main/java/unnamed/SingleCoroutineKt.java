package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class SingleCoroutineKt {

    /**
     * Creates a {@link Single} that, when subscribed, starts the given block as a coroutine in the
     * global scope with the given context.
     *
     * <p>The context must not contain a {@link Job}: the lifecycle of the coroutine is managed
     * via the Disposable handle.
     *
     * @throws IllegalArgumentException if the context contains a {@link Job}.
     */
    public static final <T> Single<T> launchSingle(
            ElementContext context,
            ScopedBlock<? super CoroutineScope, ? super ResultContinuation<? super T>, ? extends Object> block) {
        // A Job here would tie the coroutine to an outside lifecycle that the Disposable returned
        // by Single cannot control.
        if (context.get(Job.KEY) != null) {
            String message = "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + context;
            throw new IllegalArgumentException(message.toString());
        }
        // The global scope has no Job, so the coroutine has no parent that could cancel it.
        return launchWithContext(GlobalCoroutineScope.INSTANCE, context, block);
    }

    public static final <T> Single<T> launchWithContext(
            CoroutineScope scope,
            ElementContext context,
            ScopedBlock<? super CoroutineScope, ? super ResultContinuation<? super T>, ? extends Object> block) {
        // Each subscription starts its own coroutine, so the block runs once per subscriber.
        return Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleResultEmitter subscriber) {
                // The context is combined anew for every subscriber, so subscribers share no
                // coroutine state.
                ElementContext newContext = ScopeContexts.newCoroutineContext(scope, context);
                CoroutineBase coroutine = new CallbackSubscriber<>(newContext, subscriber);
                // do it first (before starting coroutine)
                subscriber.setCancellable(new CoroutineCancellable(coroutine));
                coroutine.startCoroutine(CoroutineStart.DEFAULT, coroutine, block);
            }
        });
    }
}
