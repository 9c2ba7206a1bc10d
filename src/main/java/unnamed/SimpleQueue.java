/*
 * Queue contract of four operations. poll is the only one declared to throw a checked exception,
 * so callers of poll must handle Exception.
 */
package unnamed;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
