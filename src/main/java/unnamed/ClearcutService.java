/*
 * Binder interface with one remote call; logEvent can fail with RemoteException across process
 * boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;

public interface ClearcutService extends IInterface {
  void logEvent(ClearcutCallbacks dataWrapper, zze clearcutLoggerApi) throws RemoteException;
}
