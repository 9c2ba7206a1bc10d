/*
 * Base for the receiving side of a Binder interface. The constructor registers this object under
 * its descriptor. onTransact checks the interface token for codes in the user range and passes
 * higher codes to Binder. Subclasses handle the call in dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String descriptor) {
        // Registering lets queryLocalInterface return this object for the descriptor, so callers
        // in the same process can skip parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }


    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;


    @Override
    public    boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        if (code <= 0xFFFFFF) {
            // Calls in the user transaction range must carry this interface's token.
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }
        // handled is true only when Binder itself handled a high code; high codes it rejects still
        // reach dispatchTransaction.
        if (handled) return true;
        return dispatchTransaction(code, data, reply, flags);
    }
}
