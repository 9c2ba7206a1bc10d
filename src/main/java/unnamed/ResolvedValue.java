package unnamed;

import java.io.Serializable;

/**
 * A resolved {@link Lazy2} value.
 *
 * @param <T> the type of objects that this {@link Lazy2} can hold.
 */
public final class ResolvedValue<T> implements Lazy2<T>, Serializable {

    public final T value;

    /**
     * Holds a value that is already computed; getValue returns it with no further work.
     */
    public ResolvedValue(T value) {
        this.value = value;
    }

    @Override public T getValue() {
        return value;
    }

    /**
     * A null value prints as "null".
     */
    @Override public String toString() {
        return String.valueOf(getValue());
    }
}
