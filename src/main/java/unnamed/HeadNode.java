package unnamed;

/**
 * Head of a lock-free linked list; it can never be removed.
 */
public class HeadNode extends LockFreeListNode {

    @Override
    public boolean isRemovable()
    {
        return false;
    }

    @Override
    public final boolean remove()
    {
        // The head anchors the list, so removing it is always an error.
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
