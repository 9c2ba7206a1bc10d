/*
 * A base continuation interceptor: subclasses supply dispatch, and every continuation is wrapped
 * in an InterceptedContinuation bound to this dispatcher. It sits in a coroutine context under the
 * ContinuationInterceptor key. The companion Key lets callers look it up as a TaskDispatcher. When
 * a continuation is released, the wrapper's child continuation is detached.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * A polymorphic key: a lookup by TaskDispatcher returns the interceptor only when it is a
     * TaskDispatcher, and null otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(ContinuationInterceptor, { it as? TaskDispatcher })

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Defaults to true, so every resumption goes through dispatch unless a subclass overrides
     * this.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * The cast relies on interceptContinuation being final and always producing
     * InterceptedContinuation. A null child continuation means nothing is detached.
     */
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as InterceptedContinuation<*>).childContinuation()?.detach()
    }

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        InterceptedContinuation(this, continuation)

    /**
     * Both the base class and the interface define get and minusKey, so one must be chosen; the
     * interface versions let lookups by the polymorphic Key resolve.
     */
    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    override fun toString(): String = ObjectDescriptions.className(this) + "@" + ObjectDescriptions.address(this)
}
