/*
 * List node, bound to a job at construction, that records once whether any ancestor reached
 * through the parent links is a root node, and then reports that value as its own root status. It
 * always reports itself as terminal.
 */
package unnamed;

public class TopLevelChecker extends LockFreeListNode implements ResourceListener {
    public final boolean onCancelling;

    public TopLevelChecker(Job job) {
        super(true);
        attachTo(job);
        // Computed once, after attachTo, so later changes in the parent chain don't alter it.
        this.onCancelling = isAtRoot();
    }

    @Override
    public boolean isRootNode() {
        return this.onCancelling;
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    // Walks up the parent links until a root node is found.
    public final boolean isAtRoot() {
        // The walk starts from this node's own link; a link that isn't a ListElementLink, or a
        // missing parent, ends it with false. E.g. this → A (not root) → B (root) returns true.
        ListLink link = getLink();
        ListLink candidate = link;
        if (!(link instanceof ListElementLink)) {
            candidate = null;
        }
        ListElementLink listElementLink = (ListElementLink) candidate;
        if (listElementLink == null) {
            return false;
        }
        LockFreeListNode parentNode = listElementLink.getParentNode();
        if (parentNode == null) {
            return false;
        }
        do {
            // Only ancestors are tested, never this node itself.
            if (parentNode.isRootNode()) {
                return true;
            }
            ListLink link2 = parentNode.getLink();
            ListLink candidate2 = link2;
            if (!(link2 instanceof ListElementLink)) {
                candidate2 = null;
            }
            ListElementLink listElementLink2 = (ListElementLink) candidate2;
            if (listElementLink2 == null) {
                return false;
            }
            parentNode = listElementLink2.getParentNode();
        } while (parentNode != null);
        return false;
    }
}
