package unnamed;

/**
 * Looks up a value by its name.
 */
public interface ValueLookup {
    /**
     * Returns a plain Object, so callers cast the result themselves.
     */
    Object lookup(String name);
}
