/*
 * Generic interface for a named structure with an id, element lookup and a newArray that returns
 * T.
 */
package unnamed;

public interface SizedArrayProvider<T> {
    int getStructureId();

    String getName();

    int indexOf(T v);

    T newArray(int size);
}
