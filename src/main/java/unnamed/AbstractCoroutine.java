/*
 * Base class for a coroutine that is at once a Job, its own Continuation and a CoroutineScope. Its
 * context is the parent context with this object added. resumeWith passes the result to the
 * superclass method U, and any state other than the h59.b marker goes on to r0. b0 sends a
 * CompletedExceptionally value to t0 and any other value to u0. w0 calls initParentJob, which
 * hands the parent's Job element to P, before it starts the block.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutine<T> extends g59 implements Job, Continuation<T>, CoroutineScope {
    public final ElementContext context;
    public final ElementContext parentContext;

    public AbstractCoroutine(ElementContext parentContext2, boolean initParentJobInternal) {
        super(initParentJobInternal);
        this.parentContext = parentContext2;
        // Adding this coroutine to the parent context means getContext and getCoroutineContext
        // both return a context that holds it.
        this.context = parentContext2.plus(this);
    }

    @Override
    public final void O(Throwable cause) {
        CoroutineExceptionsKt.handleCoroutineException(this.context, cause);
    }

    @Override
    public String W() {
        String coroutineName = CoroutineUtils.getCoroutineName(this.context);
        if (coroutineName == null) {
            return super.W();
        }
        // Example: a context named loader gives "loader": in quotes, followed by the superclass
        // text.
        return '\"' + coroutineName + "\":" + super.W();
    }

    @Override
    public boolean a() {
        return super.a();
    }

    @Override
    public final void b0(Object value) {
        if (value instanceof CompletedExceptionally) {
            // Field a is the cause and a() becomes the isCompletedExceptionally flag passed to t0.
            CompletedExceptionally it = (CompletedExceptionally) value;
            t0(it.a, it.a());
            return;
        }
        u0((T) value);
    }

    @Override
    public final void c0() {
        v0();
    }

    @Override
    public final ElementContext getContext() {
        return this.context;
    }

    @Override
    public ElementContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String q() {
        return ObjectDescriptions.getClassSimpleName(this) + " was cancelled";
    }

    // Called when the coroutine completes exceptionally.
    public void t0(Throwable throwable, boolean isCompletedExceptionally) {
    }

    public void r0(Object value) {
        j(value);
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = U(g39.d(result, null, 1, null));
        // h59.b means U has nothing to pass on. Any other state goes to r0, which by default
        // forwards it to j.
        if (state == h59.b) {
            return;
        }
        r0(state);
    }

    public final void initParentJob() {
        P(this.parentContext.get(Job.T));
    }

    public void v0() {
    }

    // Called when the coroutine completes with a value.
    public void u0(T t) {
    }

    public final <R> void w0(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        // initParentJob runs first, so the parent link is set before start.invoke begins the block
        // with this object as its continuation.
        initParentJob();
        start.invoke(function2, receiver, this);
    }
}
