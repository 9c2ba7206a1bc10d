/*
 * Saves and restores thread-local values for every ThreadContextElement in a coroutine context,
 * picking the saved form by how many there are. saveThreadState returns a sentinel for none, the
 * single element's old value for one, or a ThreadContextValues holding all; restoreThreadState
 * must receive that same result on that context to undo it.
 */
package unnamed

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Yields the only ThreadContextElement itself, or the number of them when there are several
@JvmField
internal val countAll = { result: Any?, element: CoroutineContext.Element ->
    if (element !is ThreadContextElement<*>) result
    else {
        // With two elements, the first turns 0 into itself, and the second sees a non-Int, counts
        // it as 1 and yields 2.
        val count = result as? Int ?: 1
        if (count == 0) element else count + 1
    }
}

@JvmField
internal val findOne = { found: ThreadContextElement<*>?, key: CoroutineContext.Element ->
    found ?: (key as? ThreadContextElement<*>)
}

@JvmField
internal val updateState = { state: ThreadContextValues, context: CoroutineContext.Element ->
    if (context is ThreadContextElement<*>) {
        state.append(context, context.updateThreadContext(state.context))
    }
    state
}

internal fun CoroutineContext.restoreThreadState(state: Any?) {
    if (state === NO_THREAD_ELEMENTS) return

    if (state is ThreadContextValues) {
        state.restore(this)
        return
    }

    val context = fold(null, findOne) as ThreadContextElement<Any?>
    context.restoreThreadContext(this, state)
}

internal fun CoroutineContext.threadContextCount(): Any = fold(0, countAll)!!

internal fun CoroutineContext.saveThreadState(state: Any?): Any? = (state ?: threadContextCount())
    .let { if (it === 0) NO_THREAD_ELEMENTS
           else if (it is Int) fold(ThreadContextValues(this, it), updateState)
           else (it as ThreadContextElement<Any?>).updateThreadContext(this) }
