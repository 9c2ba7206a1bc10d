package unnamed;

/**
 * Generic read-only accessor that exposes one value of type V.
 */
public interface ValueHolder<V> {
    V getValue();
}
