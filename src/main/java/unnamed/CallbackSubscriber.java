/*
 * Adapts a SuccessCallback to coroutine completion. Results go to callback.onSuccess and failures
 * go to tryOnError. Anything the callback throws, and any error it refuses, goes to ErrorReporter
 * with this coroutine's context.
 */
package unnamed;

public final class CallbackSubscriber<T> extends AbstractCoroutine<T> {

  public final SuccessCallback<T> callback;

  public CallbackSubscriber(ElementContext parentContext, SuccessCallback<T> callback) {
    super(parentContext, true);
    this.callback = callback;
  }

  @Override
  public void onSuccess(T result) {
    try {
      callback.onSuccess(result);
    } catch (Throwable e) {
      ErrorReporter.handleUndeliverableException(e, getContext());
    }
  }

  @Override
  public void onFailure(Throwable fail, boolean cancelled) {
    try {
      // The cancelled flag is not consulted, so a cancellation reaches the callback like any other
      // failure.
      boolean handled = callback.tryOnError(fail);

      if (!handled) {
        // The callback did not take the error, so report it.
        ErrorReporter.handleUndeliverableException(fail, getContext());
      }
    } catch (Throwable e) {
      ErrorReporter.handleUndeliverableException(e, getContext());
    }
  }
}
