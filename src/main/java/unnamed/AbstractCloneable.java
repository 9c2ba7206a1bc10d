/*
 * Makes every clone() call on a subclass throw UnsupportedOperationException through the final
 * copyUnsupported(), unless the subclass overrides clone().
 */
package unnamed;

public abstract class AbstractCloneable implements Copyable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyUnsupported();
    }

    @Override
    public final Copyable copyUnsupported() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
