/*
 * Read-only iterator over the keys that KeyStore.keysOf returns for the given store. The key list
 * is taken once at construction, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final KeyStore keyStore;
    public Iterator<String> iterator;

    public KeyIterator(KeyStore keyStore) {
        this.keyStore = keyStore;
        this.iterator = KeyStore.keysOf(this.keyStore).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
