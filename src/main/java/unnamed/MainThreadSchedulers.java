/*
 * Supplies the RxJava scheduler that runs work on the Android main thread. The default wraps a
 * Handler on the main looper, and RxAndroidPlugins hooks can replace it both when it is first set
 * up and on every getMainScheduler call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
   public static final Scheduler mainScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
      @Override
      public Scheduler call() throws Exception {
         return Holder.scheduler;
      }
   });

   public static Scheduler getMainScheduler() {
      return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
   }

   // Holds the main-looper scheduler so it is only created on first use
   public static final class Holder {
      public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
   }
}
