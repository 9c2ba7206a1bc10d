package unnamed

/**
 * Context element that intercepts continuations.
 */
public interface ContinuationInterceptor : ElementContext.Element {
    /**
     * The key that identifies the interceptor in a context.
     */
    public companion object ContinuationInterceptorKey : ElementContext.Key<ContinuationInterceptor>

    /**
     * Returns this interceptor if it matches [key], otherwise null.
     */
    override operator fun <E : ElementContext.Element> get(key: ElementContext.Key<E>): E? {
        /**
         * The cast is unchecked because E is erased, so the key checks below decide the match.
         */
        @Suppress("UNCHECKED_CAST")
        return if (key is AbstractContextKey<*, *>)
            /**
             * A polymorphic key matches a base key. tryCast gives null when this is not the
             * expected subtype.
             */
            if (key.isKeyOf(this.key)) key.tryCast(this) as? E else null
        else
            if (ContinuationInterceptorKey === key) this as E else null
    }

    /**
     * Returns an empty context if [key] matches this interceptor, otherwise this context.
     */
    override fun minusKey(key: ElementContext.Key<*>): ElementContext =
        if (key is AbstractContextKey<*, *>)
            /**
             * Removed only when the key matches and the cast succeeds. Otherwise this context is
             * kept.
             */
            if (key.isKeyOf(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        else
            if (ContinuationInterceptorKey === key)
                /**
                 * This element is the whole context, so removing it leaves an empty context.
                 */
                EmptyCoroutineContext
            else
                this

    /**
     * Returns a wrapper [Continuation] of the original [continuation].
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a continuation obtained from [interceptContinuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
