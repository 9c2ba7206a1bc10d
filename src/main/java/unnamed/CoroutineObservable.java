/*
 * Builds a coroutine from the block in its constructor, with this object as receiver and
 * completion. onCancelled passes that coroutine and this object to startCoroutineCancellable.
 */
package unnamed;

public final class CoroutineObservable<T> extends DeferredAwaiter<T> {

    public final Continuation<Unit> coroutine;


    @Override
    public void onCancelled() {
        CoroutineUtils.startCoroutineCancellable(coroutine, this);
    }


    public CoroutineObservable(ElementContext elementContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> schedulerSync) {
        super(elementContext, false);
        coroutine = CoroutineFactory.createCoroutine(schedulerSync, this, this);
    }
}
