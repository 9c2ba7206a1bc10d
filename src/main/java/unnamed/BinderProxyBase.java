package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder proxy classes to provide the usual implementation of asBinder() and
 * to provide some other useful functionality.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    /**
     * Must match the descriptor the remote side checks against the interface token.
     */
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * @return A new {@link Parcel} to be used in Binder request; this method automatically performs
     * the required {@link Parcel#writeInterfaceToken} call on it.  Default implementation calls
     * {@link Parcel#obtain} and writes the interface token.
     */
    public final Parcel newRequestParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    /**
     * Helper to perform the given one-way transaction on the given Parcel and then "recycles" that Parcel.
     * No reply Parcel is passed to Binder.transact().
     */
    public final void transactAndRecycle(int code, Parcel p) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, so there is no reply parcel
            // to read.
            remote.transact(code, p, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs even when transact throws. The caller must not touch p afterwards.
            p.recycle();
        }
    }
}
