/*
 * Head node of a circular linked list that always reports itself as the active list state. When
 * debugging is enabled, it prints the elements linked after it.
 */
package unnamed

internal class ActiveLinkedListHead() : HeadNode(), ListState {
    override val list: ActiveLinkedListHead
        get() = this

    override val isActive get() = true

    fun describe(name: String): String = buildString {
        append("List{$name}[")
        var first = true
        // Walk the circular list until it returns to this head, listing only element nodes.
        var node = next as LinkedListNode
        while (node != this@ActiveLinkedListHead) {
            if (node is LockFreeListElement) {
                if (first) {
                    first = false
                } else {
                    append(", ")
                }
                append(node)
            }
            // Advances even past non-element nodes, so the loop ends only once the walk comes back
            // to this head.
            node = node.nextNode
        }
        append(']')
    }

    override fun toString(): String = when {
        DebugFlags.isDebugEnabled() -> describe("Active")
        else -> super.toString()
    }
}
