/*
 * Shared handle that does nothing. Disposing it has no effect, and it declines every child
 * cancellation by returning false.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ChildCancellationHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public void dispose() {
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
