package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred

internal open class DeferredAwaiter(context: CoroutineContext, active: Boolean): AbstractCoroutine<Any?>(context, active), Deferred<Any?> {
    /**
     * awaitInternal suspends until this coroutine completes, then returns its result.
     */
    public override suspend fun await(): Any? {
        return awaitInternal()
    }
}
