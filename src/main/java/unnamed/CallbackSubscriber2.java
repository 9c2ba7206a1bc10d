package unnamed;


import kotlin.jvm.internal.Intrinsics;
/**
 * Runs the optional callbacks after the base observer has handled the event. A null callback is
 * skipped.
 */
public final class CallbackSubscriber2 extends LoggingCompletableObserver {
    public final Function0<Unit> onCompleteAction;
    public final Function1<Throwable, Unit> onErrorAction;

    public CallbackSubscriber2() {
        // Mask 3 sets both bits, so both callbacks are null.
        this(null, null, 3, null);
    }

    /**
     * Crea un subscriptor para callbacks al completar o fallar
     * @param onCompleteAction acción a realizar al completar
     * @param onErrorAction acción a realizar al fallar
     */
    public CallbackSubscriber2(Function0<Unit> onCompleteAction, Function1<? super Throwable, Unit> onErrorAction) {
        this.onCompleteAction = onCompleteAction;
        // The cast only narrows the declared input type: a function accepting a supertype of
        // Throwable also accepts a Throwable.
        this.onErrorAction = (Function1<Throwable, Unit>)(onErrorAction);
    }

    // Bits of mask mark which arguments fall back to null
    public CallbackSubscriber2(Function0 onCompleteAction, Function1 onErrorAction, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the complete action and bit 2 nulls the error action.
        this((mask & 1) != 0 ? null : onCompleteAction, (mask & 2) != 0 ? null : onErrorAction);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (onCompleteAction != null) {
            onCompleteAction.invoke();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        if (onErrorAction != null) {
            onErrorAction.invoke(e);
        }
    }
}
