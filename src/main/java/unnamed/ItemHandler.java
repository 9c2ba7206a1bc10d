/*
 * Per-type callbacks for items of T, from copying and comparing them to sizing and writing them to
 * a yy5.
 */
package unnamed;

import java.io.IOException;

public interface ItemHandler<T> {

    void copyInto(T copy, T duplicate);

    boolean equalItems(T copy, T duplicate);

    int indexOf(T object);

    void insert(T origin);

    boolean isValid(T item);

    int sizeOf(T item);

    void writeTo(T item, yy5 writer) throws IOException;
}
