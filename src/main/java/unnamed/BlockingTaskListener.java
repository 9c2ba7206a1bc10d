/*
 * Lets a thread block until a task settles: onSuccess, onFailure and onCanceled each count down a
 * latch of one, so awaitResult returns after the first of them. awaitResultWithTimeout returns
 * false if none arrives in time, and the constructor argument is not kept.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingTaskListener implements CombinedTaskListener {
   public final CountDownLatch latch = new CountDownLatch(1);

   public BlockingTaskListener(CallableRunnable runnable) {
   }

   public final void awaitResult() throws InterruptedException {
      this.latch.await();
   }

   @Override
   public final void onCanceled() {
      this.latch.countDown();
   }

   public final boolean awaitResultWithTimeout(long timeout, TimeUnit unit) throws InterruptedException {
      return this.latch.await(timeout, unit);
   }

   @Override
   public final void onFailure(Exception exception) {
      this.latch.countDown();
   }

   @Override
   public final void onSuccess(Object result) {
      this.latch.countDown();
   }
}
