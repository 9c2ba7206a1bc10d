/*
 * Cancellation handler that disposes a held Disposable. invoke adapts the function-style call to
 * onCancel by casting its argument to Throwable and returning Unit.
 */
package unnamed;

public final class DisposeOnCancelHandler extends CancelHandler {
   public final Disposable disposable;

   public DisposeOnCancelHandler(Disposable disposable) {
      this.disposable = disposable;
   }

   @Override
   public void onCancel(Throwable cause) {
      this.disposable.dispose();
   }

   @Override
   public Object invoke(Object cause) {
      onCancel((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      return "DisposeOnCancel[" + this.disposable + "]";
   }
}
