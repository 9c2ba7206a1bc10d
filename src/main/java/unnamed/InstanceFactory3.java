package unnamed;

/**
 * A {@link Factory3} implementation that returns instance from {@link #get()}  method.
 */
public final class InstanceFactory3<T> implements Factory3<T> {

    /**
     * Stored as Object and cast in get(). Only of() is typed, and only of() rejects null.
     */
    public final Object instance;

    /**
     * Unlike of(), this constructor accepts a null instance without checking.
     */
    public InstanceFactory3(Object instance) {
        this.instance = instance;
    }

    /**
     * Returns a binding directly to an instance with the given factory type.
     */
    public static <T> Factory3<T> of(T instance) {
        Preconditions7.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory3<T>(instance);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) instance;
    }
}
