/*
 * A coroutine base whose context is always EmptyCoroutineContext. The constructor rejects any
 * non-null continuation that carries another context.
 */
package unnamed;

public abstract class RestrictedSuspensionCoroutine extends ContinuationContext {
    public RestrictedSuspensionCoroutine(Continuation<Object> continuation) {
        super(continuation);
        // A null continuation skips the check. A non-null one with any other context throws
        // IllegalArgumentException at construction.
        if (continuation != null) {
            if (!(continuation.getContext() == EmptyCoroutineContext.INSTANCE)) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        }
    }

    @Override
    public ElementContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
