package unnamed

/**
 * A freshly created marker, distinct by reference from any other value.
 */
internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

// A removed marker is unwrapped to the node it refers to
@Suppress("NOTHING_TO_INLINE")
internal inline fun Any?.toNode(): LockFreeLinkedListNode =
    (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
