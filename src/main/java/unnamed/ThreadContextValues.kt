/*
 * Collects thread context elements with the values they saved, then restores each against a target
 * context in reverse order; push must fill every slot before restore runs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Values managed by [ThreadContextElement].
 *
 * This instance is not thread-safe.
 */
@PublishedApi
internal class ThreadContextValues(val context: CoroutineContext, size: Int) {
    /**
     * Next free slot; push writes there and then advances it.
     */
    var index = 0
    val values = arrayOfNulls<Any>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    @Suppress("UNCHECKED_CAST")
    fun push(element: ThreadContextElement<*>?, value: Any?) {
        values[index] = value
        elements[index++] = element as ThreadContextElement<Any?>
    }

    fun restore(targetContext: CoroutineContext) {
        // restore in reverse order of pushing
        for (i in elements.indices.reversed()) {
            // Every slot up to size must have been pushed, or this throws.
            val t = elements[i]!!
            t.restoreThreadContext(targetContext, values[i])
        }
    }
}
