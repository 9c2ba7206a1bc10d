package unnamed

/**
 * A set of [Element]s, each of which is an [ElementContext] itself.
 */
public interface ElementContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): ElementContext

    /**
     * Element of the [ElementContext]; an `Element` is a context that holds only itself.
     */
    public interface Element : ElementContext {
        /**
         * A key of this [ElementContext.Element] instance.
         */
        public val key: Key<*>

        /**
         * Matches on key equality; the unchecked cast relies on a Key<E> only ever belonging to an
         * element of type E.
         */
        public override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing this element's own key yields sx8; any other key leaves the element unchanged.
         */
        public override fun minusKey(key: Key<*>): ElementContext =
            if (this.key == key) sx8 else this
    }

    /**
     * Key for the [ElementContext]'s [Element].
     */
    public interface Key<E : Element>

    /**
     * Returns a context containing elements of this context and of [context].
     *
     * Elements of [context] replace elements of this context that have the same key,
     * and a [px8] element, if present, is always kept last.
     */
    public operator fun plus(context: ElementContext): ElementContext {
        /**
         * When context is sx8, this is returned as is and no fold runs.
         */
        if (context === sx8) return this
        return context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // If dropping the key leaves sx8, the new element stands alone instead of being
            // wrapped in nx8.
            if (removed === sx8) element
            else {
                // A px8.R element is taken out and re-added outermost, so it stays last even after
                // newer elements.
                val interceptor: px8? = removed[px8.R]
                if (interceptor == null) nx8(removed, element)
                else {
                    val left = removed.minusKey(px8.R)
                    if (left === sx8) nx8(element, interceptor)
                    else nx8(nx8(left, element), interceptor)
                }
            }
        }
    }
}
