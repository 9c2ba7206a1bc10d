/*
 * Iterator base that delegates next to nextElement and rejects remove with
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator implements BaseIterator {
    @Override // unnamed.BaseIterator
    public Object next() {
        return nextElement();
    }

    @Override // unnamed.BaseIterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
