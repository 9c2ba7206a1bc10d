/*
 * Base class for a Binder that is its own IInterface, registered under the given descriptor.
 * onTransact passes codes above 16777215 to Binder's default handling first. For lower codes, it
 * checks the parcel's interface token before handing the call to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String str) {
        // Registers this object as the local interface for the descriptor, so an in-process lookup
        // with that descriptor returns it directly.
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException;

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean dispatchTransact;
        // Above the threshold, a true result from the default handling ends the call. Below it,
        // enforceInterface throws SecurityException if the parcel names a different descriptor. In
        // every other case, dispatchTransact decides.
        if (i > 16777215) {
            dispatchTransact = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            dispatchTransact = false;
        }
        if (dispatchTransact) {
            return true;
        }
        return dispatchTransact(i, parcel, parcel2, i2);
    }
}
