package unnamed;

import android.os.Looper;

/**
 * Decides whether a bus may be used from the calling thread; enforce refuses by throwing.
 */
public interface BusThreadEnforcer {
  /** Call through only. Does not perform verification of thread. */
  BusThreadEnforcer NO_OP = new BusThreadEnforcer() {
    @Override public void enforce(BusEvent bus) {}
  };

  /** Verifies that bus methods are called on the main thread. */
  BusThreadEnforcer MAIN_THREAD = new BusThreadEnforcer() {
    @Override public void enforce(BusEvent bus) {
      // Looper.myLooper() is null on a thread without a looper, so such threads fail too.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Event bus " + bus + " accessed from non-main thread "
            + Looper.myLooper());
      }
    }
  };

  void enforce(BusEvent bus);

}
