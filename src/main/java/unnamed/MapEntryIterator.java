package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the entries of a {@link SortedEntryMap}: first those of its overflow map, then those
 * of its entry list from the last one down.
 */
public final class MapEntryIterator implements Iterator {
    /**
     * Number of entries of the list still to return; the next one is at index - 1.
     */
    public int index;
    /**
     * Iterator over the overflow map, created on first use.
     */
    public Iterator entryIterator;
    public final SortedEntryMap owner;

    public MapEntryIterator(SortedEntryMap map) {
        owner = map;
        index = SortedEntryMap.getEntryList(owner).size();
    }

    public final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = SortedEntryMap.getOverflowEntries(owner).entrySet().iterator();
        }
        return entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // The upper bound ends the list part if the list now holds fewer entries than index,
        // instead of reading past its end.
        return (index > 0 && index <= SortedEntryMap.getEntryList(owner).size()) || getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        // Overflow entries come first; the list part starts only when they run out. With a list of
        // 3, the list entries then come out at indices 2, 1 and 0.
        if (getEntryIterator().hasNext()) {
            return (Map.Entry) getEntryIterator().next();
        }
        // Once index reaches 0, a further call asks for index -1, which is out of range and
        // throws.
        return (Map.Entry) SortedEntryMap.getEntryList(owner).get(--index);
    }

    @Override
    public final void remove() {
        // Removal is not supported.
        throw new UnsupportedOperationException();
    }
}
