package unnamed;

public final class DoubleCheck<T> implements ValueSupplier<T>, Lazy<T> {

  /**
   * A private sentinel can never equal a delegate's result, so even a null result counts as
   * initialized.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueSupplier<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(ValueSupplier<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a {@link Lazy} of {@code T} that caches the value from the given provider.
   *
   * <p>If {@code provider} is already a {@link Lazy}, it will be returned as is.
   */
  public static <P extends ValueSupplier<T>, T> Lazy<T> lazy(P provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    Preconditions6.checkNotNull(provider);
    return new DoubleCheck<>(provider);
  }

  /**
   * Returns a {@link ValueSupplier} that caches the value from the given delegate provider.
   *
   * <p>If {@code delegate} is already an instance of {@link DoubleCheck}, it will be returned as is.
   */
  public static <P extends ValueSupplier<T>, T> ValueSupplier<T> provider(P delegate) {
    Preconditions6.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  @Override
  public T get() {
    // Fast path: once instance is set, a volatile read returns it without locking.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the value since the
        // first check.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          // delegate.get() can re-enter get() on this same thread, because the lock is reentrant,
          // and store a value there; a different result then means a cycle.
          Object currentInstance = instance;

          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          instance = result;

          // The delegate is never called again, so dropping it frees it and whatever it
          // references.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
