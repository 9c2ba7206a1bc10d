/*
 * Lowers the running thread to background priority 10, then calls the subclass's execute().
 */
package unnamed;

public abstract class BackgroundRunnable implements Runnable {
   public abstract void execute();

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(10);
      this.execute();
   }
}
