/*
 * Holds a mutable Class of T, also typed by a BaseModel subtype M.
 */
package unnamed;

public final class ClassHolder<M extends BaseModel<M>, T> {
    public Class<T> type;
}
