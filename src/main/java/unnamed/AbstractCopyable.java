/*
 * Copyable base whose clone() returns copy(); copy() is final here and always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class AbstractCopyable implements Copyable {
    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
