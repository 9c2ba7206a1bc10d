/*
 * Typed value store: put adds a value, get reads one by int and class, and removeAt and clearAll
 * delete.
 */
package unnamed;

public interface ValueStore {
    void clearAll();

    <T> T get(int i, Class<T> cls);

    <T> T getOrDefault(int i, Class<T> cls);

    <T> void put(T t);

    void removeAt(int i);
}
