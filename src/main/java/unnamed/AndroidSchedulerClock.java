package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Time source for Android backed by {@link SystemClock}.
 */
public final class AndroidSchedulerClock implements TimeSource {

  // from interface TimeSource
  @Override
  public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }

  // from interface TimeSource
  @Override
  public long uptimeMillis() { return SystemClock.uptimeMillis(); }

  // from interface TimeSource
  @Override
  public MessageHandler createHandler (Looper looper, Handler.Callback callback) {
    // Callbacks run on the given looper's thread. Elapsed realtime counts deep sleep. Uptime does
    // not.
    return new HandlerMessenger(new Handler(looper, callback));
  }
}
