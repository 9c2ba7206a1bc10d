/*
 * Wraps a binder as a Trusted Web Activity callback. fromBinder returns null for a null binder or
 * when asInterface gives null, and a new wrapper otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityCallback;

public class TrustedWebActivityCallbackWrapper {
   public TrustedWebActivityCallbackWrapper(ITrustedWebActivityCallback callback) {
   }

   public static TrustedWebActivityCallbackWrapper fromBinder(IBinder binder) {
      TrustedWebActivityCallbackWrapper wrapper = null;
      ITrustedWebActivityCallback callback;
      if (binder == null) {
         callback = null;
      } else {
         // asInterface returns a local implementation when the binder lives in this process and a
         // proxy otherwise.
         callback = ITrustedWebActivityCallback.Stub.asInterface(binder);
      }

      if (callback != null) {
         wrapper = new TrustedWebActivityCallbackWrapper(callback);
      }

      return wrapper;
   }
}
