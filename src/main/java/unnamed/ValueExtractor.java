package unnamed;

/**
 * Produces a value from a service registry.
 */
public interface ValueExtractor<T> {

    /**
     * Each call reads from the given registry; nothing here caches the result.
     */
    public T extract(ServiceRegistry source);
}
