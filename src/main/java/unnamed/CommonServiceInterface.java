/*
 * Binder interface for a remote service with an availability check, a request that returns a
 * response, and a connect call taking a query and a wrapped object; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface CommonServiceInterface extends IInterface {
    boolean isAvailable() throws RemoteException;

    zzq getServiceResponse(zzn request) throws RemoteException;

    boolean connect(zzs query, IObjectWrapper wrapper) throws RemoteException;
}
