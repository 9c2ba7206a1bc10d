/*
 * Binder interface for asking a remote service for install referrer data. asInterface turns an
 * IBinder into either the local object or a Proxy2, and getInstallReferrer on the proxy marshals
 * the Bundle across the process boundary. The request holds the interface token, a presence flag
 * and then the bundle. The reply's exception header is checked before the result is read.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    public static abstract class Stub extends Binder implements InstallReferrerService {

        public static class Proxy2 implements InstallReferrerService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // A leading 1 or 0 tells the other side whether a bundle follows, so a null
                    // argument goes out as just 0.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote, before any reply data is read.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        bundle = (Bundle) Bundle.CREATOR.createFromParcel(obtain2);
                    } else {
                        bundle = null;
                    }
                    return bundle;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder from this process that already implements the interface is returned
            // directly. Any other binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InstallReferrerService)) {
                return new Proxy2(iBinder);
            }
            return (InstallReferrerService) queryLocalInterface;
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
