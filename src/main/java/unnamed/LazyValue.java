/*
 * Computes a value at most once. getValue runs the initializer while value still holds the cw8.a
 * marker, caches the result, and then drops the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue<T> implements sv8<T>, Serializable {
    public oy8<? extends T> initializer;

    public Object value;

    public LazyValue(oy8<? extends T> initializer) {
        wz8.e(initializer, "initializer");
        this.initializer = initializer;
        value = cw8.a;
    }

    public boolean isInitialized() {
        return value != cw8.a;
    }

    @Override
    public T getValue() {
        if (value == cw8.a) {
            oy8<? extends T> in = initializer;
            wz8.c(in);
            value = in.invoke();
            // Clearing the reference releases the initializer after its single use.
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public String toString() {
        // isInitialized is checked first, so toString never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // Serializes as the already computed value.
    private final Object writeReplace() {
        return new pv8<>(getValue());
    }

}
