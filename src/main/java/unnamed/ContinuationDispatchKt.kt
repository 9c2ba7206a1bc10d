/*
 * Resumes a dispatched task's continuation in one of three ways: through its dispatcher, inline on
 * the thread's event loop, or directly. Mode 4 means undispatched, modes 1 and 2 are dispatchable,
 * and mode 2 is also atomic. resumeWithState takes the stored state once and turns it into a
 * success or failure Result. On the inline path it installs the continuation's thread context
 * before resumeWith and restores it afterwards.
 */
package unnamed

internal fun <T> DispatchedTask<T>.dispatchResume(mode: Int) {
    if (DebugFlags.assertionsEnabled() && mode == -1) {
        throw AssertionError()
    }
    val delegate = this.delegate
    // mode 4 resumes in place, without going through the dispatcher
    val undispatched = mode == 4
    // The dispatcher is used only when the requested mode and the task's own resumeMode agree on
    // dispatchability; for example mode 1 with resumeMode 2 dispatches, while a mode outside 1 and
    // 2 against resumeMode 1 resumes directly.
    if (!undispatched && delegate is DispatchedContinuation<*> && isDispatchableMode(mode) == isDispatchableMode(resumeMode)) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            // The dispatcher reports that no dispatch is needed, so the task runs on the current
            // thread through the event loop.
            runOnEventLoop()
        }
    } else {
        resumeWithState(delegate, undispatched)
    }
}

internal fun isDispatchableMode(mode: Int): Boolean = mode == 1 || mode == 2

internal fun isAtomicMode(mode: Int): Boolean = mode == 2

internal fun <T> DispatchedTask<T>.resumeWithState(delegate: Continuation<T>, mode: Boolean) {
    val state = takeState()
    val exception: Throwable? = getExceptionalResult(state)
    val result = if (exception != null) Result.failure<T>(exception) else Result.success(getSuccessfulResult<T>(state))
    if (mode) {
        val dispatchedContinuation = delegate as DispatchedContinuation<T>
        val continuation = dispatchedContinuation.continuation
        val countOrElement = dispatchedContinuation.countOrElement
        val context = continuation.context
        val oldState = saveThreadState(context, countOrElement)
        val undispatchedCompletion = if (oldState !== NO_THREAD_STATE) prepareUndispatchedContext(continuation, context, oldState) else null

        try {
            dispatchedContinuation.continuation.resumeWith(result)
        } finally {
            // The saved thread state is restored here unless an undispatched completion exists
            // that is not transparent.
            if (undispatchedCompletion == null || undispatchedCompletion.isTransparentContext()) {
                restoreThreadState(context, oldState)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.runOnEventLoop() {
    val eventLoop = EventLoopProvider.current()
    if (eventLoop.isUnconfinedLoopActive()) {
        // A loop is already running on this thread, so the task is handed to that loop instead of
        // being resumed in this call.
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count brackets the resume, and the finally block decrements it even when the
        // resume throws.
        eventLoop.incrementUseCount(true)
        try {
            resumeWithState(delegate, true)
            // run the tasks queued on the loop while resuming
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            // Anything thrown by the resume or by the queued events goes to handleFatalException
            // instead of propagating to the caller.
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}
