/*
 * Receives binder transactions for the IClearcutLoggerCallbacks descriptor and turns each
 * transaction code into a call on one abstract callback method. The arguments for that call are
 * unmarshalled from the incoming parcel. Codes one to nine are handled, and any other code returns
 * false to report it as not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ClearcutLoggerCallbacksStub extends InterfaceBinder implements kq5 {
    public ClearcutLoggerCallbacksStub() {
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Arguments are read in the order the sender wrote them. A Status always comes first,
        // except for code 7, which reads only a DataHolder. Codes 3 and 5 then read a long, code 6
        // reads a typed array, and codes 8 and 9 read a second parcelable.
        switch (code) {
            case 1:
                g((Status) ol5.a(data, Status.CREATOR));
                return true;
            case 2:
                U0((Status) ol5.a(data, Status.CREATOR));
                throw null;
            case 3:
                t((Status) ol5.a(data, Status.CREATOR), data.readLong());
                throw null;
            case 4:
                i((Status) ol5.a(data, Status.CREATOR));
                throw null;
            case 5:
                p1((Status) ol5.a(data, Status.CREATOR), data.readLong());
                throw null;
            case 6:
                A0((Status) ol5.a(data, Status.CREATOR), data.createTypedArray(zze.CREATOR));
                throw null;
            case 7:
                A((DataHolder) ol5.a(data, DataHolder.CREATOR));
                throw null;
            case 8:
                H0((Status) ol5.a(data, Status.CREATOR), (zzc) ol5.a(data, zzc.CREATOR));
                throw null;
            case 9:
                m1((Status) ol5.a(data, Status.CREATOR), (zzc) ol5.a(data, zzc.CREATOR));
                throw null;
            default:
                return false;
        }
    }
}
