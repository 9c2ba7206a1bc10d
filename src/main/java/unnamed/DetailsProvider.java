/*
 * Binder interface returning wrapped details and an int code; both calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DetailsProvider extends IInterface {
    IObjectWrapper getDetails() throws RemoteException;

    int getCode() throws RemoteException;
}
