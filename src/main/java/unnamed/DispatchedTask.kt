package unnamed

internal abstract class DispatchedTask<in T>(
    @JvmField public var state: Int
) : SchedulerTask() {
    /**
     * The continuation that this task resumes.
     */
    public abstract val delegate: Continuation<T>

    /**
     * Called when this task was cancelled while it was being dispatched.
     */
    public open fun onCancellation(state: Any?, cause: Throwable?) {}

    /**
     * Returns the exceptional result of this task.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Returns the successful result of this task.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Takes the state that the delegated continuation is resumed with.
     */
    public abstract fun takeState(): Any?

    /**
     * Invoked by scheduler when this dispatched task is about to resume its delegated
     * [delegate] continuation.
     * This method invokes the corresponding [takeState] method, sets up the context
     * and invokes [resume] or [resumeWithException] appropriately.
     */
    final override fun run() {
        assert { state != -1 } // should have been set before dispatching
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate that is not a DispatchedContinuation throws here and ends up in the fatal
            // handler.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && isReusableMode(this@DispatchedTask.state)) context[Job] else null
                // Cancellation only wins in reusable mode with no exception pending: the
                // continuation then fails with the job's cancellation cause, stack-recovered when
                // debug recovery is on.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWith(
                        Result.failure(
                            if (DebugFlags.stackTraceRecovery && continuation is CoroutineStackFrame)
                                recoverStackTrace(cause, continuation)
                            else
                                cause
                        )
                    )
                } else if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(getSuccessfulResult(state))
                }
            }
        } catch (e: Throwable) {
            // Failures of the resume machinery are not rethrown; they are reported once afterTask
            // has run.
            fatalException = e
        } finally {
            // afterTask runs even if resuming threw, and its own failure is caught so it cannot
            // hide the earlier one.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Does nothing when both are null; when both are set, finallyException is attached to
     * exception as suppressed.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // At least one argument is non-null past the early return, so the !! below cannot fail.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(this.delegate.context, reason)
    }
}
