/*
 * Drives a repeating per-frame callback through a FrameScheduler whose two implementations differ
 * only in their timing source. start sets the scheduled flag and posts one callback. Each callback
 * calls onFrame and then posts itself again, but only while scheduled is true and the inherited
 * frameHandler is non-null. One start therefore yields a loop that runs until stop clears the flag
 * or frameHandler is found null. Both create paths bind to the calling thread, since new Handler()
 * uses that thread's Looper and Choreographer.getInstance returns that thread's instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.view.Choreographer;

public abstract class ChoreographerCompat {
   // Uses the Choreographer on API 16 and above, a Handler below that.
   public static FrameScheduler create() {
      FrameScheduler scheduler;
      if(Build.VERSION.SDK_INT >= 16) {
         scheduler = ChoreographerCompat.ChoreographerFrameScheduler.create();
      } else {
         scheduler = ChoreographerCompat.HandlerFrameScheduler.create();
      }

      return scheduler;
   }

   public static class HandlerFrameScheduler extends FrameScheduler {
      public final Runnable frameRunnable;
      public final Handler handler;
      public boolean scheduled;

      public HandlerFrameScheduler(Handler handler) {
         this.handler = handler;
         this.frameRunnable = new Runnable() {
            @Override
            public void run() {
               // If onFrame calls stop, the repost below still happens, and this check then ends
               // the loop on its next run.
               if(ChoreographerCompat.HandlerFrameScheduler.this.scheduled) {
                  FrameHandler frameHandler = ChoreographerCompat.HandlerFrameScheduler.this.frameHandler;
                  // A null frameHandler ends the loop without reposting, so start must be called
                  // again once a handler is set.
                  if(frameHandler != null) {
                     frameHandler.onFrame();
                     ChoreographerCompat.HandlerFrameScheduler.this.handler.post(ChoreographerCompat.HandlerFrameScheduler.this.frameRunnable);
                  }
               }

            }
         };
      }

      public static FrameScheduler create() {
         return new ChoreographerCompat.HandlerFrameScheduler(new Handler());
      }

      @Override
      public void start() {
         this.scheduled = true;
         // Removing first keeps a repeated start from leaving two runnables in the queue, which
         // would call onFrame twice per cycle.
         this.handler.removeCallbacks(this.frameRunnable);
         this.handler.post(this.frameRunnable);
      }

      @Override
      public void stop() {
         this.scheduled = false;
         this.handler.removeCallbacks(this.frameRunnable);
      }
   }

   @TargetApi(16)
   public static class ChoreographerFrameScheduler extends FrameScheduler {
      public final Choreographer choreographer;
      public final Choreographer.FrameCallback frameCallback;
      public boolean scheduled;

      public ChoreographerFrameScheduler(Choreographer choreographer) {
         this.choreographer = choreographer;
         this.frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
               if(ChoreographerCompat.ChoreographerFrameScheduler.this.scheduled) {
                  FrameHandler frameHandler = ChoreographerCompat.ChoreographerFrameScheduler.this.frameHandler;
                  if(frameHandler != null) {
                     frameHandler.onFrame();
                     // A frame callback fires once, so it re-registers here for the next frame.
                     ChoreographerCompat.ChoreographerFrameScheduler.this.choreographer.postFrameCallback(ChoreographerCompat.ChoreographerFrameScheduler.this.frameCallback);
                  }
               }

            }
         };
      }

      public static ChoreographerCompat.ChoreographerFrameScheduler create() {
         return new ChoreographerCompat.ChoreographerFrameScheduler(Choreographer.getInstance());
      }

      @Override
      public void start() {
         this.scheduled = true;
         this.choreographer.removeFrameCallback(this.frameCallback);
         this.choreographer.postFrameCallback(this.frameCallback);
      }

      @Override
      public void stop() {
         this.scheduled = false;
         this.choreographer.removeFrameCallback(this.frameCallback);
      }
   }
}
