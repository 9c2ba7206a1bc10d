/*
 * Starts a coroutine from a suspending block and a completion continuation. Both functions reject
 * null arguments, create the coroutine without interception, and wrap it with
 * CoroutineFactory.intercepted. They then resume it with Unit, which begins running the block; the
 * second variant also passes a receiver to the block.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CoroutineStartKt {
    public static final <T> void startCoroutine(Consumer2<? super Continuation<? super T>, ? extends Object> consumer2, Continuation<? super T> continuation) {
        DebugProbes.Companion debugProbesCompanion;
        Intrinsics.checkNotNullParameter(consumer2, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The coroutine only begins when resumeWith runs at the end; creating and intercepting it
        // does not execute the block.
        Continuation intercepted = CoroutineFactory.intercepted(CoroutineFactory.createCoroutineUnintercepted(consumer2, continuation));
        Unit unit = Unit.INSTANCE;
        debugProbesCompanion = DebugProbes.Companion;
        DebugProbes.constructorImpl(unit);
        // Resuming with Unit is what starts the body, and the result or failure is later delivered
        // to the completion continuation.
        intercepted.resumeWith(unit);
    }

    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        DebugProbes.Companion debugProbesCompanion;
        Intrinsics.checkNotNullParameter(function2, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Same as startCoroutine, except r is bound as the block's receiver when the coroutine is
        // created.
        Continuation intercepted = CoroutineFactory.intercepted(CoroutineFactory.createCoroutineUnintercepted(function2, r, continuation));
        Unit unit = Unit.INSTANCE;
        debugProbesCompanion = DebugProbes.Companion;
        DebugProbes.constructorImpl(unit);
        intercepted.resumeWith(unit);
    }
}
