/*
 * Walks the entries of an sx5 in two phases. It first reads the list from sx5.j by index, then
 * moves on to the entries of the map from sx5.k through an iterator created lazily. position holds
 * the index of the last element returned, and canRemove allows at most one remove() for each
 * next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FieldSetIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final sx5 owner;
    public int position;

    public FieldSetIterator(sx5 owner, SyntheticMarker syntheticMarker) {
        this(owner);
    }

    public FieldSetIterator(sx5 owner) {
        this.owner = owner;
        // Starting at -1 makes the first next() read index 0 of the list.
        this.position = -1;
    }

    /**
     * The map's iterator is created only once and then reused, so it keeps its place across
     * hasNext and next calls.
     */
    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = sx5.k(this.owner).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // Example: with 2 list entries and position 1, the list part is exhausted, so the result
        // depends on the map being non-empty and its iterator having more.
        return this.position + 1 < sx5.j(this.owner).size() || (!sx5.k(this.owner).isEmpty() && getEntryIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.position + 1;
        this.position = i;
        if (i < sx5.j(this.owner).size()) {
            return (Map.Entry) sx5.j(this.owner).get(this.position);
        }
        return (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            // canRemove is cleared first, so a second remove() without an intervening next()
            // throws.
            sx5.f(this.owner);
            if (this.position < sx5.j(this.owner).size()) {
                sx5 map = this.owner;
                int i = this.position;
                // Lowering position here makes the following next() read index i again.
                this.position = i - 1;
                sx5.c(map, i);
                return;
            }
            getEntryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
