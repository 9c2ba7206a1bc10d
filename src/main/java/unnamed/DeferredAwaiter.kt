/*
 * Exposes a coroutine's result as a Deferred by sending await, getCompleted and the select clause
 * to the AbstractCoroutine internals. Whether it starts at once depends on the active flag, and
 * its value is untyped, so callers must cast the result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1

@OptIn(InternalCoroutinesApi::class)
internal open class DeferredAwaiter(context: CoroutineContext, active: Boolean): AbstractCoroutine<Any?>(context, true, active), Deferred<Any?> {
    /**
     * Suspends until this coroutine completes, then returns its result or rethrows its failure.
     */
    public override suspend fun await(): Any? {
        return awaitInternal()
    }

    // getCompletedInternal is internal to kotlinx.coroutines, hence the suppression.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public override fun getCompleted(): Any? = getCompletedInternal()

    /**
     * Lets a select expression wait on this coroutine's completion.
     */
    public override val onAwait: SelectClause1<Any?>
        get() = onAwaitInternal
}
