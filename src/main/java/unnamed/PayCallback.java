/*
 * Declares three Bundle-carrying callbacks as a binder IInterface, so an implementation can be
 * called across processes; each call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PayCallback extends IInterface
{
  public abstract void sendResult(Bundle paramBundle1, Bundle paramBundle2)
    throws RemoteException;

  public abstract void sendStatus(Bundle paramBundle)
    throws RemoteException;

  public abstract void sendEvent(Bundle paramBundle)
    throws RemoteException;
}
