package unnamed;

/**
 * A decorator that scopes an instance of a {@link Provider}.
 *
 * <p>The delegate {@link Provider} is not referenced once it has been called.
 */
public final class SingletonProvider<T> implements Provider<T> {

    public static final Object uninitialized = new Object();

    /**
     * Wrap the given provider such that it can only be called once.
     */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        // A provider that is already scoped is returned unchanged, avoiding a double wrap.
        return delegate instanceof SingletonProvider ? delegate : new SingletonProvider<>(delegate);
    }

    /**
     * Both fields are volatile because get reads instance outside the lock.
     */
    public volatile Provider<T> delegate;
    public volatile Object instance = uninitialized;

    public SingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    @Override
    public T get() {
        // The volatile field is read once into a local, and checked again under the lock.
        Object result = instance;
        if (result == uninitialized) {
            synchronized (this) {
                result = instance;
                if (result == uninitialized) {
                    result = delegate.get();
                    // If delegate.get re-entered get and set instance, both results must be the
                    // same object; otherwise this throws.
                    checkRecursiveResult(instance, result);
                    instance = result;
                    // The provider is not needed again, so release it for GC.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Returns newResult so it can be used inline.
     */
    public static Object checkRecursiveResult(Object oldResult, Object newResult) {
        if (oldResult != uninitialized && oldResult != newResult) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldResult
                            + " & "
                            + newResult
                            + ". This is likely due to a circular "
                            + "dependency.");
        }
        return newResult;
    }
}
