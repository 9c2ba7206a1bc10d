package unnamed;

/**
 * An emitter that holds a Cancellable and reports whether it has been disposed.
 */
public interface CancellableEmitter<T> extends ValueEmitter<T> {

  void setDisposable(Cancellable d);

  /**
   * Indicates whether this instance is disposed.
   *
   * @return {@code true} if this instance is disposed
   */
  boolean isDisposed();
}
