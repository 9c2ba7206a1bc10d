/*
 * Single-method callback given a ListIterator over Content, whose operations can also change the
 * list while walking it.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    public void visit(ListIterator<Content> iterator);
}
