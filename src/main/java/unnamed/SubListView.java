/*
 * List iterator over an ImmutableList that starts at a given index; its bounds come from the list
 * size, and elements are read through the list's get.
 */
package unnamed;

public final class SubListView<E> extends AbstractIndexedListIterator<E> {
    public final ImmutableList<E> list;

    public SubListView(ImmutableList<E> immutableList, int i) {
        super(immutableList.size(), i);
        this.list = immutableList;
    }

    @Override // unnamed.AbstractIndexedListIterator
    public final E get(int i) {
        return this.list.get(i);
    }
}
